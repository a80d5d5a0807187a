/*
 * Reacts to a boolean signal for one banner container. invoke passes the negated value to
 * ImpressionState.setVisible. Only when the value is false and the container has no children yet,
 * it adds the view returned by the captured factory and, if the flag allows, an outline button
 * labelled with the remove-ads string. Everything invoke uses is captured by the constructor, and
 * ClickDispatcher gets the container and the billing object for the button's clicks.
 */
package app.ads;

import ads.ImpressionState;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.vanniktech.feature.ads.BannerView;
import com.vanniktech.feature.billing.Billing;
import com.vanniktech.ui.OutlineButton;
import com.vanniktech.jalnerex.R;

import app.ui.AppContextKt;

import kf.Function0;
import kf.Function1;
import lf.Intrinsics;
import xe.Unit;

public final class BannerSetup implements Function1 {
    public final BannerView bannerView;
    public final Function0 bannerViewFactory;
    public final boolean showRemoveAdsButton;
    public final Billing purchaseInteractor;

    public BannerSetup(BannerView bannerView, ScreenFactoryFunction screenFactoryFunction, boolean showRemoveAdsButton, Billing purchaseInteractor) {
        this.bannerView = bannerView;
        this.bannerViewFactory = screenFactoryFunction;
        this.showRemoveAdsButton = showRemoveAdsButton;
        this.purchaseInteractor = purchaseInteractor;
    }

    @Override // kf.Function1
    public final Object invoke(Object value) {
        Boolean bool = (Boolean) value;
        int bannerViewInit = BannerView.CLASS_INIT;
        BannerView bannerView = this.bannerView;
        Intrinsics.e(bannerView, "this$0");
        Function0 function0 = this.bannerViewFactory;
        Intrinsics.e(function0, "$bannerView");
        Billing billing = this.purchaseInteractor;
        Intrinsics.e(billing, "$purchaseInteractor");
        ImpressionState.setVisible(bannerView, !bool.booleanValue());
        // The child-count check makes the fill happen once: a later false value finds the views
        // already present and only changes visibility, and a true value never adds anything.
        if (!bool.booleanValue() && bannerView.getChildCount() == 0) {
            View view = (View) function0.invoke();
            if (view != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the ad spans the full width at
                // its own height; gravity 17 is Gravity.CENTER.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                layoutParams.gravity = 17;
                bannerView.addView(view, layoutParams);
            } else {
                // A null ad view is only logged as an error with an IllegalStateException rather
                // than thrown, and the button step below still runs.
                Context context = bannerView.getContext();
                Intrinsics.d(context, "getContext(...)");
                AppContextKt.getDependencies(context).getLogger().error("BannerView", "BannerView in onCreate() is null", new IllegalStateException("BannerView in onCreate() is null"));
            }
            if (this.showRemoveAdsButton) {
                Context buttonContext = bannerView.getContext();
                Intrinsics.d(buttonContext, "getContext(...)");
                OutlineButton outlineButton = new OutlineButton(buttonContext, null);
                outlineButton.setText(bannerView.getContext().getString(R.string.ads_remove));
                outlineButton.setOnClickListener(new ClickDispatcher(bannerView, billing, 0));
                LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(-2, -2);
                buttonLayoutParams.gravity = 17;
                // One small dimension in pixels is used for all four margins around the button,
                // which wraps its content in both directions.
                int dimensionPixelSize = bannerView.getContext().getResources().getDimensionPixelSize(R.dimen.small);
                buttonLayoutParams.setMargins(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                Unit unit = Unit.a;
                bannerView.addView(outlineButton, buttonLayoutParams);
            }
        }
        return Unit.a;
    }
}
