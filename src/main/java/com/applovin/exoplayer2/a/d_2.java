/*
 * Captures an event time, a long value and an int index and forwards them to a_2.D; the
 * constructor takes (eventTime, value, index) but the call passes (eventTime, index, value).
 */
package com.applovin.exoplayer2.a;

public final class d_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final b_2.a_2 a;
    public final long b;
    public final int c;

    public d_2(b_2.a_2 eventTime, long value, int index) {
        this.a = eventTime;
        this.b = value;
        this.c = index;
    }

    @Override
    public final void invoke(Object callback) {
        a_2.D(this.a, this.c, this.b, (b_2) callback);
    }
}
