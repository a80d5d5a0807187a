package com.applovin.exoplayer2.a;

public final class r_2 implements com.applovin.exoplayer2.l.p_2.a_2, l7.o_2.a_2 {

    // Selects which of the merged callbacks this instance runs.
    public final int a;
    public final Object c;
    public final boolean b;

    public r_2(int a, Object c, boolean b) {
        this.a = a;
        this.c = c;
        this.b = b;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
            a_2.Z((b_2.a_2) this.c, this.b, (b_2) obj);
            return;
        default:
            ((k5.b_2) obj).I();
            return;
        }
    }
}
