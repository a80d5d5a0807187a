/*
 * Runs a stored callback and returns Unit for kind 0; for any other kind it returns a
 * RunnableDisposable wrapping the empty runnable.
 */
package app.ads;

import base.Unit;

import disposables.RunnableDisposable;

import functions.Func0;

import internal.Functions;

public final class PurchaseCallbackFunction implements Func0 {
  public final int kind;

  public final Func0 callback;

  public PurchaseCallbackFunction(int kind, Func0 callback) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public Object invoke() {
    int _kind = kind;
    final Func0 callback = this.callback;
    switch (_kind) {
      case 0: {
        final Func0 onNotRewarded = callback;
        onNotRewarded.invoke();
        return Unit.INSTANCE;
      }
      default: {
        final Func0 onPurchased = callback;
        onPurchased.invoke();
        final Functions.EmptyRunnable emptyRunnable = Functions.EMPTY_RUNNABLE;
        // The callback has already run by this point, so the returned disposable wraps only the
        // empty runnable.
        return new RunnableDisposable(emptyRunnable);
      }
    }
  }
}
