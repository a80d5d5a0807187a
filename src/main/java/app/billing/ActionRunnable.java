/*
 * Runs one of two deferred actions, chosen by the kind code given at construction. Kind 0 ends the
 * RxBilling connection held by the target and then clears that field. Any other kind invokes the
 * target as a Function0.
 */
package app.billing;

import billing.RxBilling;
import functions.Function0;
import intrinsics.Intrinsics;
import playbilling.BillingConnection;
import rxfunctions.Action;

public final class ActionRunnable implements Action {
  public final int kind;
  public final Object target;

  public ActionRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {

    int classId = this.kind;
    Object obj = this.target;
    switch (classId) {
      case 0:
        {
          RxBilling rxBilling = (RxBilling) obj;

          Intrinsics.checkNotNullParameter(rxBilling, "$rxBilling");
          BillingConnection disposable = rxBilling.connection;
          if (disposable != null) {
            disposable.end();
          }
          // The field is cleared even when it was already null, so a later run has nothing left to
          // end.
          rxBilling.connection = null;
          return;
        }
      default:
        {
          ((Function0) obj).invoke();
          return;
        }
    }
  }
}
