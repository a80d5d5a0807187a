/*
 * Packs one callback body per selector value into a single class whose invoke receives the
 * listener. The three captured objects are cast to concrete types only in the branch that reads
 * them.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.v_2;

public final class m_2 implements com.applovin.exoplayer2.l.p_2.a_2, l7.o_2.a_2 {

    // Selects which of the merged callbacks this instance runs.
    public final int a;
    /**
     * b, c and d are read only when a is 0. For other selectors they are never touched, so null is
     * harmless there.
     */
    public final Object b;
    public final Object c;
    public final Object d;

    public m_2(Object b, Object c, Object d, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
            a_2.l((b_2.a_2) this.b, (v_2) this.c, (com.applovin.exoplayer2.c.h_2) this.d, (b_2) obj);
            return;
        case 1:
            k5.b_2 listener = (k5.b_2) obj;
            listener.c();
            listener.M();
            listener.F();
            return;
        default:
            ((k5.b_2) obj).C0();
            return;
        }
    }
}
