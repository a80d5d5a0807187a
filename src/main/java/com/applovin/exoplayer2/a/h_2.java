/*
 * The constructor used fixes the kind: (int, k5.b_2.a_2, boolean) sets 1 and (b_2.a_2, boolean,
 * int) sets 0, so the argument order chooses the behaviour. Kind 0 forwards the event time, flag
 * and index to a_2.X; kind 1 ignores them and only calls s0.
 */
package com.applovin.exoplayer2.a;

public final class h_2 implements com.applovin.exoplayer2.l.p_2.a_2, l7.o_2.a_2 {
    public final int a;
    public final Object d;
    public final int b;
    public final boolean c;

    /**
     * Sets kind 1, so these fields go unused by invoke.
     */
    public h_2(int index, k5.b_2.a_2 eventTime, boolean enabled) {
        this.a = 1;
        this.d = eventTime;
        this.b = index;
        this.c = enabled;
    }

    @Override
    public final void invoke(Object callback) {
        switch (this.a) {
            case 0:
                a_2.X((b_2.a_2) this.d, this.c, this.b, (b_2) callback);
                return;
            default:
                ((k5.b_2) callback).s0();
                return;
        }
    }

    /**
     * Sets kind 0; the fields are passed to a_2.X as (d, c, b).
     */
    public h_2(b_2.a_2 eventTime, boolean enabled, int index) {
        this.a = 0;
        this.d = eventTime;
        this.c = enabled;
        this.b = index;
    }
}
