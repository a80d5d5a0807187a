/*
 * AsyncTask-based viewability task that turns the live-ads JSON into text in doInBackground. In
 * onPostExecute it walks the registry's items, and for each item whose id is in the visible set it
 * switches the state to AD_STATE_NOTVISIBLE and sends that text to the viewability bridge. Items
 * already in that state are skipped, so repeated runs send nothing more for them.
 */
package app.ads3;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class VisibilityUpdateTask extends ViewabilityTaskBase {

    public VisibilityUpdateTask(ViewabilityContext externalContext, HashSet visibleContentIds, JSONObject liveAds, long nowTime) {
        super(externalContext, visibleContentIds, liveAds, nowTime);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return this.liveAds.toString();
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(String hierarchyJson) {
        ActiveAdRegistry companion = ActiveAdRegistry.instance;
        if (companion != null) {
            for (ViewableItem viewableItem : Collections.unmodifiableCollection(companion.items)) {
                if (this.visibleContentIds.contains(viewableItem.id)) {
                    ViewabilityState viewabilityState = viewableItem.state;
                    long lastUpdate = viewabilityState.stateTimestamp;
                    // An item changed after this task's nowTime is left alone: with a
                    // stateTimestamp of 1000 and a nowTime of 900, the newer state is kept and
                    // nothing is sent.
                    if (this.nowTime >= lastUpdate && viewabilityState.adState != ViewabilityState.AdStateEnum.AD_STATE_NOTVISIBLE) {
                        viewabilityState.adState = ViewabilityState.AdStateEnum.AD_STATE_NOTVISIBLE;
                        ViewabilityBridge viewabilityBridge = ViewabilityBridge.INSTANCE;
                        viewabilityBridge.sendHierarchy(viewabilityState.getViewId(), "setNativeViewHierarchy", hierarchyJson, viewabilityState.hierarchyId);
                    }
                }
            }
        }
        super.onPostExecute(hierarchyJson);
    }
}
