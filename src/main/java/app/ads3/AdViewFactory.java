/*
 * Four-argument function object that casts its arguments to a view adapter, listener, dispatcher
 * and options and builds a new AdView from them; INSTANCE is the shared copy.
 */
package app.ads3;

public final class AdViewFactory extends lf.Lambda implements kf.r_2 {
    public static final AdViewFactory INSTANCE = new AdViewFactory(4);

    public AdViewFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object e(Object first, Object second, Object third, Object fourth) {
        ViewAdapter viewAdapter = (ViewAdapter) first;
        AdView.Listener listener = (AdView.Listener) second;
        vf.y_2 dispatcher = (vf.y_2) third;
        AdViewOptions options = (AdViewOptions) fourth;

        lf.Intrinsics.e(viewAdapter, "va");
        lf.Intrinsics.e(listener, "l");
        lf.Intrinsics.e(dispatcher, "d");

        // The AdView constructor takes options before the dispatcher, the reverse of the order in
        // which e receives them.
        return new AdView(viewAdapter, listener, options, dispatcher);
    }
}
