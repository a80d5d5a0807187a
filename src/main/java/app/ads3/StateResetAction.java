/*
 * Failure branch of a fold over a LoadResult. It clears the state for the pending request's
 * location, reports an error code, tells the callbacks that the request finished, clears the
 * request's ad unit and finally sets the loader's isLoading flag to false.
 */
package app.ads3;

public final class StateResetAction extends lf.Lambda implements kf.Function2 {
    public final AdUnitLoader stateHolder;

    public final AppRequest pendingRequest;

    public StateResetAction(AppRequest pendingRequest, AdUnitLoader stateHolder) {
        super(2);
        this.stateHolder = stateHolder;
        this.pendingRequest = pendingRequest;
    }

    @Override
    public final Object invoke(Object receiver, Object failure) {
        LoadResult loadResult = (LoadResult) receiver;
        p3.AdError error = (p3.AdError) failure;

        lf.Intrinsics.e(loadResult, "$this$fold");
        lf.Intrinsics.e(error, "it");

        stateHolder.getClass();

        AppRequest request = this.pendingRequest;

        stateHolder.updateState(request.location, null);

        // Use the code of the result's error if there is one, otherwise report an internal error
        p3.AdError.Code errorCode = p3.AdError.Code.INTERNAL;
        p3.AdError errorL = loadResult.error;

        if (errorL != null) {
            p3.AdError.Code code = errorL.getCode();
            if (code != null) {
                errorCode = code;
            }
        }
        stateHolder.reportError(request, errorCode);

        AdUnitConfig unit = request.adUnit;

        // A missing ad unit or id is reported to onRequestFinished as an empty string.
        String unitId = unit != null ? unit.id : null;
        stateHolder.callbacks.onRequestFinished(
                unitId != null ? unitId : "",
                request.location
        );

        // Cleared only after the callback, so onRequestFinished still receives the unit id.
        request.adUnit = null;

        // Reset last, after every report and callback has run.
        stateHolder.isLoading.set(false);

        return xe.Unit.a;
    }
}
