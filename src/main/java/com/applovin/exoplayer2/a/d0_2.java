/*
 * Pairs a target with a float and a kind: kind 0 passes both and the callback to a_2.R, while any
 * other kind ignores them and just calls U() on the callback.
 */
package com.applovin.exoplayer2.a;

public final class d0_2 implements com.applovin.exoplayer2.l.p_2.a_2, l7.o_2.a_2 {
    public final int a;
    public final Object c;
    /**
     * Value only read by kind 0.
     */
    public final float b;

    public d0_2(Object target, float value, int kind) {
        this.a = kind;
        this.c = target;
        this.b = value;
    }

    @Override
    public final void invoke(Object callback) {
        switch (this.a) {
            case 0:
                a_2.R((b_2.a_2) this.c, this.b, (b_2) callback);
                return;
            default:
                ((k5.b_2) callback).U();
                return;
        }
    }
}
