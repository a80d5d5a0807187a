/*
 * Presenter that drives a CBImpressionActivity: the stored view is cast to that activity, either
 * to finish it or to add ad content to it. attachView places the content view in the activity and
 * only logs failures, so callers get no error back.
 */
package app.ads3;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.chartboost.sdk.view.CBImpressionActivity;

public final class ImpressionActivityPresenter implements Presenter {
    public final ImpressionActivityView view;

    public final RendererActivityBridge rendererActivityBridge;

    public ImpressionActivityPresenter(ImpressionActivityView view, RendererActivityBridge rendererActivityBridge) {
        lf.Intrinsics.e(view, "view");
        lf.Intrinsics.e(rendererActivityBridge, "rendererActivityBridge");

        this.view = view;
        this.rendererActivityBridge = rendererActivityBridge;
    }

    @Override
    public void finishActivity() {
        ((CBImpressionActivity) view).finish();
    }

    @Override
    public void attachView(AdContentView contentView) {
        // The cast sits outside the try, so a view that is not a CBImpressionActivity throws
        // rather than being logged.
        Activity activity = (CBImpressionActivity) this.view;

        try {
            // Detach the view from any previous parent before adding it to the activity
            ViewParent parent = contentView.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup parentGroup = (ViewGroup) parent;
                parentGroup.removeView(contentView);
            }

            // -1 is MATCH_PARENT for both width and height, so the content fills the activity.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            activity.addContentView(contentView, layoutParams);
        } catch (Exception e) {
            // Exceptions from detaching or adding are swallowed; the view is simply left
            // unattached.
            Log.d("CBImpressionActivity", "Cannot attach view to activity: " + e);
        }
    }
}
