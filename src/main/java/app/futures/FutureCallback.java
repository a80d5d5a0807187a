package app.futures;

/**
 * Callback that receives either a future's result or its failure.
 */
public interface FutureCallback<V> {
  void onSuccess(V result);

  void onFailure(Throwable t);
}
