/*
 * Adapts one single-argument function to four callback shapes: a boolean a(Object), a void
 * accept(Object), a value-returning apply(Object) and Play services' OnSuccessListener.onSuccess.
 * Every method sends its argument to the same stored function. In a, accept and onSuccess every
 * kind makes the same call, so kind matters only in apply, where it picks the type the result is
 * cast to. A kind whose cast does not fit the function's actual result throws ClassCastException
 * at the call.
 */
package app.ads;

import com.google.android.gms.tasks.OnSuccessListener;
import app.jalnerex.currentgame.CurrentGamePlayerView;
import app.dialog.PlayerEditDialog;
import app.dialog.SingleLineDialog;
import helpers.FunctionInvoker;

public final class ForwardingListener implements fe.d_2, fe.f_2, fe.e_2, OnSuccessListener {

  /**
   * Only apply reads this. Kinds 5 and 16 cast the result to ae.p_2; every other value casts it to
   * ae.i_2.
   */
  public final int kind;

  /**
   * The single wrapped function that every interface method forwards to.
   */
  public final kf.l_2 function;

  public ForwardingListener(int n, kf.l_2 function1) {
    this.kind = n;
    this.function = function1;
  }

  /**
   * The listed kinds and the fallback make the identical call, so the result is the function's
   * value unboxed from Boolean. A null result fails with NullPointerException, and a non-Boolean
   * result with ClassCastException.
   */
  @Override
  public final boolean a(Object object) {
    switch (this.kind) {
      default:
        break;
      case 8: {
        int n = CurrentGamePlayerView.initMarker;
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object)).booleanValue();
      }
      case 9: {
        int n = CurrentGamePlayerView.initMarker;
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object)).booleanValue();
      }
      case 4: {
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object)).booleanValue();
      }
    }
    return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object)).booleanValue();
  }

  /**
   * Every kind forwards the argument unchanged and ignores the function's return value.
   */
  @Override
  public final void accept(Object object) {
    switch (this.kind) {
      default:
        break;
      case 0: {
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
      case 13: {
        int n = CurrentGamePlayerView.initMarker;
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
      case 10: {
        int n = CurrentGamePlayerView.initMarker;
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
      case 11: {
        int n = CurrentGamePlayerView.initMarker;
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
      case 12: {
        int n = CurrentGamePlayerView.initMarker;
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
      case 19: {
        int n = PlayerEditDialog.initMarker;
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
      case 20: {
        int n = PlayerEditDialog.initMarker;
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
      case 15: {
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
      case 14: {
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
      case 6: {
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
      case 3: {
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
      case 2: {
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
      case 1: {
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
    }
    int n = SingleLineDialog.initMarker;
    lf.k_2.e(this.function, "$tmp0");
    this.function.invoke((Object) object);
  }

  /**
   * The cast only checks the result's runtime type; the value returned is the function's result
   * itself.
   */
  @Override
  public final Object apply(Object object) {
    switch (this.kind) {
      default: {
        return (ae.i_2) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object);
      }
      case 5: {
        return (ae.p_2) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object);
      }
      // Kind 16 has no body and falls through to the ae.p_2 cast after the switch, so it behaves
      // the same as kind 5.
      case 16: 
    }
    return (ae.p_2) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object);
  }

  /**
   * Lets the same wrapper serve as a Play services task success listener; kind plays no part here.
   */
  @Override
  public final void onSuccess(Object object) {
    lf.k_2.e(this.function, "$tmp0");
    this.function.invoke((Object) object);
  }
}
