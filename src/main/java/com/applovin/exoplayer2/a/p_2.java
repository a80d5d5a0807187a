/*
 * Merges two callbacks chosen by a. 0 forwards d, the flag b, the int c and the listener to a_2.d,
 * while any other value only calls q0 on the listener and reads none of the stored values.
 */
package com.applovin.exoplayer2.a;

public final class p_2 implements com.applovin.exoplayer2.l.p_2.a_2, l7.o_2.a_2 {

    // Selects which of the merged callbacks this instance runs.
    public final int a;
    public final Object d;
    public final boolean b;
    public final int c;

    public p_2(Object d, boolean b, int c, int a) {
        this.a = a;
        this.d = d;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
            a_2.d((b_2.a_2) this.d, this.b, this.c, (b_2) obj);
            return;
        default:
            ((k5.b_2) obj).q0();
            return;
        }
    }
}
