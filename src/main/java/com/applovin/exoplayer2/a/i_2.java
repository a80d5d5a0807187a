package com.applovin.exoplayer2.a;

/**
 * Kind 0 forwards c's event time, the index and both longs to a_2.E; any other kind calls t0 with
 * b's listener, the index and the first long, leaving d unused.
 */
public final class i_2 implements com.applovin.exoplayer2.l.p_2.a_2, l7.o_2.a_2 {
    public final int a;
    public final Object e;
    public final int b;
    public final long c;
    /**
     * Second long, read only by kind 0.
     */
    public final long d;

    public i_2(Object target, int index, long start, long end, int kind) {
        this.a = kind;
        this.e = target;
        this.b = index;
        this.c = start;
        this.d = end;
    }

    @Override
    public final void invoke(Object callback) {
        switch (this.a) {
            case 0:
                a_2.E((b_2.a_2) this.e, this.b, this.c, this.d, (b_2) callback);
                return;
            default: {
                k5.b_2.a_2 listener = (k5.b_2.a_2) this.e;
                ((k5.b_2) callback).t0(listener, this.b, this.c);
                return;
            }
        }
    }
}
