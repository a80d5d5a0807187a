/*
 * Captures a source, an int and two an.e_2 values. On invoke it passes them, followed by the
 * listener, to a_2.f0 in that order.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;

public final class o_2 implements com.applovin.exoplayer2.l.p_2.a_2 {

    public final b_2.a_2 a;
    public final int b;
    public final an.e_2 c;
    public final an.e_2 d;

    /**
     * The int comes last in the constructor but is stored as b.
     */
    public o_2(b_2.a_2 a, an.e_2 c, an.e_2 d, int b) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void invoke(Object obj) {
        b_2.a_2 source = this.a;
        int value = this.b;
        an.e_2 first = this.c;
        an.e_2 second = this.d;
        b_2 listener = (b_2) obj;
        a_2.f0(source, value, first, second, listener);
    }
}
