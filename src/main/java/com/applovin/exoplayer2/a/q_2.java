/*
 * Merges two callbacks chosen by a. 0 passes c, b and the listener to a_2.x, while any other value
 * treats c as a b1_2 and calls J on the listener with b.
 */
package com.applovin.exoplayer2.a;

import j5.b1_2;
import j5.d1_2;
import j5.q1_2;

public final class q_2 implements com.applovin.exoplayer2.l.p_2.a_2, l7.o_2.a_2 {

    // Selects which of the merged callbacks this instance runs.
    public final int a;
    public final Object c;
    public final int b;

    public q_2(Object c, int b, int a) {
        this.a = a;
        this.c = c;
        this.b = b;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
            a_2.x((b_2.a_2) this.c, this.b, (b_2) obj);
            return;
        default:
            // Here c must be a b1_2 and the argument a d1_2.b_2, or the casts throw.
            b1_2 info = (b1_2) this.c;
            d1_2.b_2 listener = (d1_2.b_2) obj;
            int staticValue = j5.c0_2.e0;
            q1_2 infoValue = info.a;
            listener.J(this.b);
            return;
        }
    }
}
