/*
 * Holds three selector-chosen callbacks, each using three captured values read from p0 to p2.
 * Selector 0 reacts to the premium-purchased flag, selector 1 fills a nested color grid when its
 * list arrives, and any other value turns a chip into a create button. Each case casts the
 * captured values to fixed types, so the constructor arguments must match the selector.
 */
package app.billing;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.DelegatingListAdapter;
import adapters.ItemDelegate;
import holders.RecyclerHolder;
import helpers.TextSetter;
import app.ads.DispatchCallback;
import app.settings.LayoutSettings;
import app.ui.FunctionDispatcher;
import app.ui2.BaseActivity;
import app.ui2.ItemAdapter;
import app.ui2.ItemCallback;
import com.applovin.impl.shared.listeners.ClickRelay;
import com.vanniktech.feature.billing.Billing;
import com.vanniktech.feature.billing.PremiumPreference;
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;
import com.vanniktech.ui.Chip;
import com.vanniktech.ui.ContextUtils;
import com.vanniktech.jalnerex.R;
import delegates.DelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import layouts.ChipBinding;
import operators.SubscribeOn;
import reactive.ResultSource;
import schedulers.SchedulerProvider;
import schedulers.WorkScheduler;

import java.util.List;

public final class MultiFunction2 implements Function1 {
    /**
     * Values 0 and 1 have their own branches; every other value runs the chip branch.
     */
    public final int selector;

    /**
     * The selector is the last argument here. The three values are stored as given and only cast
     * and checked when invoke runs.
     */
    public MultiFunction2(Object a, Object b, Object c, int i) {
        selector = i;
        this.p0 = a;
this.p1 = b;
this.p2 = c;
    }

    @Override
    public final Object invoke(Object object) {
        int i = selector;
Object a = p0;
        Object b = p1;
        Object c = p2;

        switch (i) {
            case 0: {
                BaseActivity $activity = (BaseActivity) a;
        PremiumPreference this$0 = (PremiumPreference) b;
        Billing $purchaseInteractor = (Billing) c;
        Boolean isPurchased = (Boolean) object;
        Intrinsics.checkNotNullParameter($activity, "$activity");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($purchaseInteractor, "$purchaseInteractor");
        // Unboxing throws if the argument is null. True only shows the already-premium toast;
        // false subscribes to the billing source on the io scheduler with a DispatchCallback and
        // adds that subscription to the preference's disposables.
        if (isPurchased) {
            ContextUtils.showToastById(R.string.premium_already, $activity);
        } else {
            ResultSource source = $purchaseInteractor.getSource();
            WorkScheduler scheduler = SchedulerProvider.io();
        TextSetter.addTo(this$0.disposables, TextSetter.subscribeWith(new SubscribeOn<>(source, scheduler), new DispatchCallback($activity, this$0, $purchaseInteractor, 1)));
        }
        return Unit.INSTANCE;
            }
case 1: {
                ColorPreferencePickerActivity this$0 = (ColorPreferencePickerActivity) a;
                RecyclerHolder $holder = (RecyclerHolder) b;
                DelegateViewHolder $this_adapterDelegate = (DelegateViewHolder) c;
                List it = (List) object;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($holder, "$holder");
                Intrinsics.checkNotNullParameter($this_adapterDelegate, "$this_adapterDelegate");
                Intrinsics.checkNotNullParameter(it, "it");
                // Each call builds a new list adapter from the activity's item delegate and a
                // fresh diff callback, lays it out in a grid with the settings' column count, and
                // fills it with the settings' colors.
                ItemCallback diff = new ItemCallback(new FunctionDispatcher(4));
                ItemDelegate[] delegates = {this$0.adapter};
                DelegatingListAdapter adapter = new DelegatingListAdapter<>(diff, delegates);
                RecyclerView recyclerView = (com.vanniktech.ui.RecyclerView) $holder.recyclerView;
                int columnCount = ((LayoutSettings) $this_adapterDelegate.getSettings()).columnCount;
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), columnCount));
                recyclerView.setAdapter(adapter);
                // Nested scrolling is turned off, so the inner grid does not scroll on its own
                // inside its parent list.
                recyclerView.setNestedScrollingEnabled(false);
                adapter.setItems(((LayoutSettings) $this_adapterDelegate.getSettings()).colors);
                return Unit.INSTANCE;
}
default: {
                // The default branch makes the chip a non-checkable create button with an add
                // icon. The listener's onBind runs before the text is set, and clicks go through
                // ClickRelay back to the same listener.
                ChipBinding $binding = (ChipBinding) a;
        DelegateViewHolder $this_adapterDelegate = (DelegateViewHolder) b;
        ItemAdapter.Listener $listener = (ItemAdapter.Listener) c;
        List it = (List) object;
        Intrinsics.checkNotNullParameter($binding, "$binding");
        Intrinsics.checkNotNullParameter($this_adapterDelegate, "$this_adapterDelegate");
        Intrinsics.checkNotNullParameter($listener, "$listener");
        Intrinsics.checkNotNullParameter(it, "it");
        TextView textView = (Chip) $binding.view;
        $listener.onBind();
        textView.setText($this_adapterDelegate.context.getString(R.string.create));
        ((Chip) $binding.view).setCheckable(false);
        ((Chip) $binding.view).setChipIconResource(R.drawable.ic_add);
        ((Chip) $binding.view).setOnClickListener(new ClickRelay($listener, 8));
        return Unit.INSTANCE;
}
        }
    }

    /**
     * Captured values cast in invoke: p0 is the activity, holder or binding, depending on the
     * selector.
     */
    public final
    Object p0;
    public final
    Object p1;
    public final
    Object p2;
}
