/*
 * A no-argument function that creates a SessionHandle by calling a three-argument factory. It
 * passes the input's completion callback, the input itself and the stored options.
 */
package app.ads3;

public final class SessionProvider extends lf.l_2 implements kf.a_2 {
  public final kf.q_2<VideoCompletionCallback, SessionHandle.Source, SessionOptions, SessionHandle> factory;
  public final SessionInput context;
  public final SessionOptions options;

  @SuppressWarnings("unchecked")
  public SessionProvider(kf.q_2<? super VideoCompletionCallback, ? super SessionHandle.Source, ? super SessionOptions, ? extends SessionHandle> factory, SessionInput context, SessionOptions options) {
    super(0);
    // The unchecked cast narrows the wildcard types to exact ones. This holds because the factory
    // only accepts supertypes of the three argument types and returns a SessionHandle subtype.
    this.factory = (kf.q_2<VideoCompletionCallback, SessionHandle.Source, SessionOptions, SessionHandle>) factory;
    this.context = context;
    this.options = options;
  }

  @Override
  public final Object invoke() {
    SessionInput input = this.context;
    VideoCompletionCallback callback = input.callback;
    SessionOptions sessionOptions = this.options;
    return (SessionHandle) this.factory.q(callback, input, sessionOptions);
  }
}
