/*
 * Success branch of a fold over a load result. It stores the loaded ad unit on the request, starts
 * a media download when that unit has media, applies the unit to the request data through the
 * loader, and reports FINISH_SUCCESS last. The media check reads the ad unit from the request, so
 * the assignment must come before it. Success is only reported after the unit has been applied.
 */
package app.ads3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultHandler extends Lambda implements Function1 {
    public final AdUnitLoader reporter;
    public final AppRequest state;

    public ResultHandler(AppRequest appRequest, AdUnitLoader adUnitLoader) {
        super(1);
        this.state = appRequest;
        this.reporter = adUnitLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        LoadResult loadResult = (LoadResult) obj;
        Intrinsics.checkNotNullParameter(loadResult, "$this$fold");
        AppRequest request = this.state;
        AdUnitConfig loadedAdUnit = loadResult.adUnit;
        request.adUnit = loadedAdUnit;
        AdUnitLoader loader = this.reporter;
        loader.getClass();
        AdUnitConfig currentAdUnit = this.state.adUnit;
        // The download runs only for a unit flagged with media; a null URL or file name is passed
        // as an empty string, so a media unit with no file name still downloads mediaUrl under the
        // name "".
        if (currentAdUnit != null && currentAdUnit.hasMedia) {
            String str = currentAdUnit.mediaUrl;
            if (str == null) {
                str = "";
            }
            String str2 = currentAdUnit.mediaFileName;
            loader.downloader.download(str, str2 != null ? str2 : "", false, null);
        }
        loader.applyAdUnit(this.state.requestData, loadedAdUnit);
        request.adUnit = loadedAdUnit;
        loader.notifyState(this.state, LoadTracker.State.FINISH_SUCCESS);
        return Unit.INSTANCE;
    }
}
