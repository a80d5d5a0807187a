/*
 * Kind 0 forwards the event time, index and position to a_2.V; any other kind ignores the fields
 * and calls d0 on the callback. The constructor takes the kind third, between index and position.
 */
package com.applovin.exoplayer2.a;

public final class j_2 implements com.applovin.exoplayer2.l.p_2.a_2, l7.o_2.a_2 {
    public final int a;
    public final Object d;
    public final int b;
    public final long c;

    public j_2(Object target, int index, int kind, long position) {
        this.a = kind;
        this.d = target;
        this.b = index;
        this.c = position;
    }

    @Override
    public final void invoke(Object callback) {
        switch (this.a) {
            case 0:
                a_2.V((b_2.a_2) this.d, this.b, this.c, (b_2) callback);
                return;
            default:
                ((k5.b_2) callback).d0();
                return;
        }
    }
}
