/*
 * Kinds 0 and 1 forward b as an event time and the int c to a_2.n and a_2.a0; any other kind
 * treats b as a j5.b1_2 and calls Y on the listener with c and the state's l field.
 */
package com.applovin.exoplayer2.a;

import j5.b1_2;
import j5.d1_2;

public final class e0_2 implements com.applovin.exoplayer2.l.p_2.a_2, l7.o_2.a_2 {
    public final int a;
    public final Object b;
    /**
     * Int payload, passed as the first argument in every branch.
     */
    public final int c;

    public e0_2(Object target, int value, int kind) {
        this.a = kind;
        this.b = target;
        this.c = value;
    }

    @Override
    public final void invoke(Object callback) {
        switch (this.a) {
            case 0:
                a_2.n((b_2.a_2) this.b, this.c, (b_2) callback);
                return;
            case 1:
                a_2.a0((b_2.a_2) this.b, this.c, (b_2) callback);
                return;
            default: {
                b1_2 state = (b1_2) this.b;
                d1_2.b_2 listener = (d1_2.b_2) callback;
                int ignored = j5.c0_2.e0;
                listener.Y(this.c, state.l);
                return;
            }
        }
    }
}
