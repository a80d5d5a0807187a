/*
 * Runs one of four one-argument callbacks picked by $r8$classId, each reading up to four captured
 * values from f$0 to f$3. Case 0 turns a billing purchase status into a call to either the
 * purchased or the not-purchased callback and keeps the returned Disposable in a
 * CompositeDisposable. Case 1 reports a reason when a permission is granted and then calls back
 * with true. Case 2 fills a history header row and subscribes to clicks on its import/export view.
 * The default case binds a chip row to a selection and a listener. The two typed constructors fix
 * the slot layout for cases 0 and 2.
 */
package app.billing;

import adapters.AdapterDelegateScope;
import android.view.View;
import bindings.ChipBinding;
import com.vanniktech.feature.billing.Billing;
import com.vanniktech.feature.billing.BillingFlows;
import com.vanniktech.ui.Chip;
import com.vanniktech.ui.ContextUtils;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.jalnerex.R;
import app.ui.AppContextKt;
import common.Dependency;
import disposables.CompositeDisposable;
import disposables.Disposable;
import extensions.RxExtensions;
import app.jalnerex.ui.AdapterDelegateLambda;
import app.jalnerex.ui.GamesHeaderItem;
import holders.HistoryHolder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import permissions.PermissionResult;
import runtime.NoWhenBranch;
import support.ImpressionState;
import ads.Log2;
import app.ui2.BaseActivity;
import app.ui2.ItemAdapter;

/** Several merged lambdas; {@code $r8$classId} selects which one runs. */
public final class MultiActionHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value runs the
     * default branch.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;

    /**
     * General constructor. The caller must place values in the slot order that the selected branch
     * casts, since nothing is checked here.
     */
    public MultiActionHandler(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        Disposable disposable;
        int i = this.$r8$classId;
        Object obj2 = this.f$3;
        Object obj3 = this.f$2;
        Object obj4 = this.f$1;
        Object obj5 = this.f$0;
        switch (i) {
            case 0:
                CompositeDisposable compositeDisposable = (CompositeDisposable) obj5;
                Function0 function0 = (Function0) obj4;
                BaseActivity baseActivity = (BaseActivity) obj2;
                Function0 function02 = (Function0) obj3;
                Billing.PurchaseStatus status = (Billing.PurchaseStatus) obj;
                Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
                Intrinsics.checkNotNullParameter(function0, "$onPurchased");
                Intrinsics.checkNotNullParameter(baseActivity, "$this_showDialog");
                Intrinsics.checkNotNullParameter(function02, "$onNotPurchased");
                // A null status is handled the same way as a not-purchased outcome.
                if (status == null) {
                    disposable = (Disposable) function02.invoke();
                } else {
                    // The ordinal is translated through a switch map. Mapped value 1 runs
                    // onPurchased, 2 shows the not-supported toast and then runs onNotPurchased,
                    // and 3 runs onNotPurchased. Any other value throws NoWhenBranch.
                    int i2 = BillingFlows.WhenMappings.$EnumSwitchMapping$0[status.ordinal()];
                    if (i2 == 1) {
                        disposable = (Disposable) function0.invoke();
                    } else if (i2 == 2) {
                        ContextUtils.showToastById(R.string.billing_not_supported, baseActivity);
                        disposable = (Disposable) function02.invoke();
                    } else if (i2 == 3) {
                        disposable = (Disposable) function02.invoke();
                    } else {
                        throw new NoWhenBranch(1);
                    }
                }
                // Whichever callback ran, its Disposable is added so it is released with the
                // container.
                RxExtensions.addTo(compositeDisposable, disposable);
                return Unit.INSTANCE;
            case 1:
                Dependency dependency = (Dependency) obj5;
                String str = (String) obj4;
                Long l = (Long) obj3;
                Function1 function1 = (Function1) obj2;
                PermissionResult permissionResult = (PermissionResult) obj;
                Intrinsics.checkNotNullParameter(dependency, "$dependency");
                Intrinsics.checkNotNullParameter(str, "$reason");
                Intrinsics.checkNotNullParameter(function1, "$callback");
                // Only a granted result is reported. l is not null-checked and is passed through
                // as it is.
                if (permissionResult.getStatus() == PermissionResult.Status.GRANTED) {
                    dependency.report(str, l);
                }
                // The callback gets true whether or not the permission was granted, so callers
                // cannot use it to tell a denial apart.
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                HistoryHolder historyHolder = (HistoryHolder) obj4;
                AdapterDelegateScope adapterDelegateScope = (AdapterDelegateScope) obj3;
                CompositeDisposable compositeDisposable2 = (CompositeDisposable) obj5;
                String str2 = (String) obj2;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(historyHolder, "$holder");
                Intrinsics.checkNotNullParameter(adapterDelegateScope, "$this_adapterDelegate");
                Intrinsics.checkNotNullParameter(compositeDisposable2, "$compositeDisposable");
                Intrinsics.checkNotNullParameter(list, "it");
                ((PrimaryTextView) historyHolder.title).setText(AppContextKt.getTextJoiner(adapterDelegateScope.context).joinWithParentheses(new String[]{adapterDelegateScope.context.getString(R.string.jalnerex_games_history), String.valueOf(((GamesHeaderItem) adapterDelegateScope.getItem()).count)}));
                PrimaryTextView primaryTextView = (PrimaryTextView) historyHolder.importExport;
                Intrinsics.checkNotNullExpressionValue(primaryTextView, "importExport");
                // Each run adds a new click subscription to compositeDisposable2. The click
                // handler gets the scope, the container and the string from f$3, with selector 2.
                RxExtensions.addTo(compositeDisposable2, RxExtensions.subscribeNext(ImpressionState.clicks(primaryTextView), new ActionHandler(adapterDelegateScope, compositeDisposable2, str2, 2)));
                return Unit.INSTANCE;
            default:
                Log2.checkNotNull(obj5);
                ItemAdapter.Selected selected = (ItemAdapter.Selected) obj4;
                Log2.checkNotNull(obj3);
                ItemAdapter.Listener listener = (ItemAdapter.Listener) obj2;
                AdapterDelegateScope adapterDelegateScope2 = (AdapterDelegateScope) obj;
                Intrinsics.checkNotNullParameter(selected, "$selected");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(adapterDelegateScope2, "$this$adapterDelegate");
                // itemView must itself be the Chip. A null view raises NullPointerException with
                // the message rootView, and a view of any other type fails the cast.
                View view = adapterDelegateScope2.itemView;
                if (view != null) {
                    Chip chip = (Chip) view;
                    AdapterDelegateScope adapterDelegateScope3 = adapterDelegateScope2;
                    // The same Chip is passed as both ChipBinding arguments, and the selection and
                    // listener captured in f$1 and f$3 go to the bind lambda.
                    adapterDelegateScope3.bind(new AdapterDelegateLambda(adapterDelegateScope3, null, selected, new ChipBinding(chip, chip), null, listener, 1));
                    return Unit.INSTANCE;
                }
                throw new NullPointerException("rootView");
        }
    }

    /**
     * Typed constructor for case 0. onNotPurchased goes to f$2 and the activity to f$3, matching
     * the casts in that branch.
     */
    public MultiActionHandler(BaseActivity baseActivity, CompositeDisposable compositeDisposable, Function0 onPurchased, Function0 onNotPurchased) {
        this.$r8$classId = 0;
        this.f$0 = compositeDisposable;
        this.f$1 = onPurchased;
        this.f$3 = baseActivity;
        this.f$2 = onNotPurchased;
    }

    /**
     * Typed constructor for case 2. f$3 holds the string later handed to the import/export click
     * handler.
     */
    public MultiActionHandler(HistoryHolder holder, AdapterDelegateScope adapterDelegateScope, CompositeDisposable compositeDisposable, String str) {
        this.$r8$classId = 2;
        this.f$1 = holder;
        this.f$2 = adapterDelegateScope;
        this.f$0 = compositeDisposable;
        this.f$3 = str;
    }
}
