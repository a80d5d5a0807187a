package com.applovin.exoplayer2.a;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import j5.d1_2;
import j5.m0_2;

/**
 * Kind 0 forwards c and the int b to a_2.T; any other kind treats c as a j5.m0_2 and calls D with
 * it and b. a(View) is separate from the kind: it casts c to SideSheetBehavior and calls w(b).
 */
public final class i0_2 implements com.applovin.exoplayer2.l.p_2.a_2, l7.o_2.a_2, o0.h_2 {
    public final int a;
    public final Object c;
    public final int b;

    public i0_2(Object target, int value, int kind) {
        this.a = kind;
        this.c = target;
        this.b = value;
    }

    /**
     * Returns true whenever w returns, and throws ClassCastException if c is not a
     * SideSheetBehavior.
     */
    @Override // o0.h_2
    public final boolean a(View view) {
        ((SideSheetBehavior) this.c).w(this.b);
        return true;
    }

    @Override
    public final void invoke(Object callback) {
        switch (this.a) {
            case 0:
                a_2.T((b_2.a_2) this.c, this.b, (b_2) callback);
                return;
            default: {
                m0_2 mediaItem = (m0_2) this.c;
                d1_2.b_2 listener = (d1_2.b_2) callback;
                int ignored = j5.c0_2.e0;
                listener.D(mediaItem, this.b);
                return;
            }
        }
    }
}
