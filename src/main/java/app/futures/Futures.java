/*
 * Reads completed futures and reports their outcome to a callback. getUninterruptibly requires a
 * future that has already finished and reads it while ignoring interrupts. When run,
 * FutureCallbackRunner checks for a failure directly if the future supports it; otherwise it reads
 * the value. It then calls exactly one of onFailure or onSuccess.
 */
package app.futures;

import ads.AdPresenter;

import failure.FailureAccess;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import misc.ContextScopes;

import strings.ToStringSupport;

public final class Futures extends AdPresenter {
  public static <V> V getUninterruptibly(Future<V> future)
      throws ExecutionException {
    // This check comes first so get() below cannot block; a future that is not done raises
    // IllegalStateException instead.
    if (!future.isDone()) {
      throw new IllegalStateException(
          ContextScopes.lenientFormat("Future was expected to be done: %s", future));
    }
    // Retries get() after interrupts and restores the interrupt flag afterwards.
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  public static final class FutureCallbackRunner<V> implements Runnable {
    public final FutureCallback<? super V> callback;

    public final Future<V> future;

    public FutureCallbackRunner(
        CallbackFuture future, FutureCallback callback) {
      this.future = future;
      this.callback = callback;
    }

    @Override
    public void run() {
      Throwable failure;
      // FailureAccess futures expose a failure without going through get(), so such failures skip
      // the exception path.
      if (future instanceof FailureAccess) {
        failure = ((FailureAccess) future).tryGetFailure();
        if (failure != null) {
          callback.onFailure(failure);
          return;
        }
      }

      V value;
      try {
        value = getUninterruptibly(future);
      } catch (ExecutionException e) {
        failure = e.getCause();
        callback.onFailure(failure);
        return;
      } catch (RuntimeException | Error e) {
        failure = e;
        callback.onFailure(failure);
        return;
      }
      callback.onSuccess(value);
    }

    @Override
    public String toString() {
      final ToStringSupport.Helper helper =
          new ToStringSupport.Helper(FutureCallbackRunner.class.getSimpleName());
      // Appends an unnamed value holder for the callback.
      final ToStringSupport.Helper.ValueHolder holder = new ToStringSupport.Helper.ValueHolder();
      // Links the holder at the end of the helper's list; tail must advance so any later holder
      // follows it.
      helper.tail.next = holder;
      helper.tail = holder;
      holder.value = callback;
      return helper.toString();
    }
  }
}
