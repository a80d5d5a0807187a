/*
 * Wraps one single-argument function behind three callback interfaces: a boolean a(Object), a void
 * accept(Object) and a value-returning apply(Object). All three pass their argument straight to
 * the stored function. In a and accept the kind changes nothing, because every case makes the same
 * call. In apply the kind only picks the runtime type the result is cast to, so a kind that does
 * not match the function's real result type throws ClassCastException there. Its shape matches
 * ForwardingListener, but without a task success listener and with its own kind codes.
 */
package app.ads;

import com.vanniktech.feature.jalnerex.leaderboard.JalnerexLeaderboardActivity;
import app.jalnerex.currentgame.CurrentGamePlayerModel;
import app.jalnerex.currentgame.CurrentGamePlayerView;
import app.dialog.PlayerEditDialog;
import helpers.FunctionInvoker;
import java.util.List;

public final class SwitchingAdapter implements fe.d_2, fe.f_2, fe.e_2 {

  /**
   * Read for behavior only in apply. Kind 11 expects a List, 12 a CurrentGamePlayerModel, 21 and
   * 25 an ae.i_2, and 4, 5, 7, 8 and 24 an ae.p_2. Kind 3 and any other value expect an xe.j_2.
   */
  public final int kind;

  /**
   * The single wrapped function that a, accept and apply all forward to.
   */
  public final kf.l_2 function;

  public SwitchingAdapter(int n, kf.l_2 function1) {
    this.kind = n;
    this.function = function1;
  }

  /**
   * Every kind, listed or not, returns the function's result unboxed from Boolean. A null result
   * throws NullPointerException, and a non-Boolean result throws ClassCastException.
   */
  @Override
  public final boolean a(Object object) {
    switch (this.kind) {
      default:
        break;
      case 1: {
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object)).booleanValue();
      }
      case 6: {
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object)).booleanValue();
      }
      case 13: {
        int n = CurrentGamePlayerView.initMarker;
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object)).booleanValue();
      }
      case 14: {
        int n = CurrentGamePlayerView.initMarker;
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object)).booleanValue();
      }
      case 15: {
        int n = CurrentGamePlayerView.initMarker;
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object)).booleanValue();
      }
    }
    int n = CurrentGamePlayerView.initMarker;
    return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object)).booleanValue();
  }

  /**
   * All kinds, listed or not, forward the argument unchanged and drop whatever the function
   * returns.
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
      case 2: {
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
      case 9: {
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
      case 10: {
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
      case 16: {
        int n = CurrentGamePlayerView.initMarker;
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
      case 17: {
        int n = CurrentGamePlayerView.initMarker;
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
      case 18: {
        int n = CurrentGamePlayerView.initMarker;
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
      case 19: {
        int n = CurrentGamePlayerView.initMarker;
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
      case 20: {
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
      case 22: {
        lf.k_2.e(this.function, "$tmp0");
        this.function.invoke((Object) object);
        return;
      }
    }
    lf.k_2.e(this.function, "$tmp0");
    this.function.invoke((Object) object);
  }

  /**
   * The value returned is the function's result itself. The cast for the kind only checks it, and
   * a mismatch throws ClassCastException before the caller sees it; for example, kind 11 with a
   * function that returns a Map fails here.
   */
  @Override
  public final Object apply(Object object) {
    switch (this.kind) {
      default: {
        int n = PlayerEditDialog.initMarker;
        return (xe.j_2) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object);
      }
      case 11: {
        return (List) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object);
      }
      case 12: {
        return (CurrentGamePlayerModel) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object);
      }
      case 21: {
        int n = JalnerexLeaderboardActivity.initMarker;
        return (ae.i_2) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object);
      }
      case 24: {
        return (ae.p_2) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object);
      }
      case 25: {
        return (ae.i_2) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object);
      }
      case 7: {
        return (ae.p_2) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object);
      }
      case 8: {
        return (ae.p_2) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object);
      }
      case 5: {
        return (ae.p_2) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object);
      }
      case 4: {
        return (ae.p_2) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object);
      }
      // Kind 3 has no body and falls through to the xe.j_2 cast after the switch, the same type as
      // the default case.
      case 3: 
    }
    return (xe.j_2) FunctionInvoker.checkedInvoke(this.function, "$tmp0", object, "p0", object);
  }
}
