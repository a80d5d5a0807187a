/*
 * Packs eight callback bodies plus a fallback into one single-argument function object. The
 * constructor stores a kind code and two captured values, and invoke(Object) switches on the kind
 * to decide how those values and the argument are cast and used. The branches cover: dismissing a
 * dialog or showing a retry toast and logging before running a follow-up, delivering a
 * Billing.State with an optional toast, wiring a color picker's save button, mapping a cursor row
 * through a mapper, binding leaderboard query parameters, emitting a leaderboard filter, and
 * building a source for a sku type. Because kind is final, each instance only ever runs one
 * branch.
 */
package app.ads;

import app.ui2.BaseActivity;
import app.ui2.ProgressDialog;
import com.vanniktech.feature.billing.Billing;
import com.vanniktech.feature.billing.SupportMePreference;
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;
import com.vanniktech.ui.Button;
import com.vanniktech.ui.CheckBox;
import com.vanniktech.ui.ContextUtils;
import com.vanniktech.jalnerex.R;
import app.ui.AppContextKt;
import jalnerex.model.JalnerexPlayerGame;
import jalnerex.model.JalnerexPlayerGameQueries;
import databinding.FilterBinding;
import app.billing.LambdaDispatcher;
import jalnerex.leaderboard.JalnerexPlayerFilterBottomSheetFragment;
import logging.Logger;
import app.jalnerex.ui.ActionTextFormatter2;
import app.jalnerex.ui.JalnerexLeaderboardFilter;
import ads.ColorPickerBinding;
import android.content.Context;
import java.util.Collection;
import java.util.List;

public final class DispatchingFunction implements kf.l_2 {

  /**
   * Selects the branch of invoke. Values 0 to 7 have their own cases; any other value, including a
   * negative one, runs the code after the switch.
   */
  public final int kind;

  /**
   * First captured value. Its runtime type depends on kind, and a mismatch surfaces as a
   * ClassCastException only when invoke runs.
   */
  public final Object first;

  /**
   * Second captured value, cast per kind in the same way as first.
   */
  public final Object second;

  public DispatchingFunction(int n, Object object, Object object2) {
    this.kind = n;
    this.first = object;
    this.second = object2;
  }

  @Override
  public final Object invoke(Object object) {
    switch (this.kind) {
      // Unlisted kinds break out of the switch and reach the sku type branch at the end.
      default:
        break;
      case 0: {
        ProgressDialog loadingDialog = (ProgressDialog) this.first;
        kf.a_2 function0 = (kf.a_2) this.second;
        // The throwable is cast but not read; only the side effects matter in this branch.
        Throwable th = (Throwable) object;
        lf.k_2.e(loadingDialog, "$loadingDialog");
        lf.k_2.e(function0, "$onNotRewarded");
        // The dialog is dismissed before the follow-up runs, so the follow-up executes with the
        // dialog already gone.
        loadingDialog.dismiss();
        function0.invoke();
        return xe.z_2.a;
      }
      case 1: {
        BaseActivity activity = (BaseActivity) this.first;
        kf.a_2 function02 = (kf.a_2) this.second;
        Throwable th2 = (Throwable) object;
        lf.k_2.e(activity, "$activity");
        lf.k_2.e(function02, "$onNotPurchased");
        // The user sees a retry toast and the failure is logged under the InAppPurchase tag with
        // the throwable. The follow-up callback runs last.
        ContextUtils.showToast(R.string.error_retry, activity);
        Logger logger = AppContextKt.getDependencies(activity).logger();
        logger.log("InAppPurchase", "Failed to buy premium", th2);
        function02.invoke();
        return xe.z_2.a;
      }
      case 2: {
        kf.l_2 onState = (kf.l_2) this.first;
        BaseActivity activity = (BaseActivity) this.second;
        // The argument is an xe.j_2 whose a field holds the Billing.State and whose b field holds
        // a number passed to showToastById.
        xe.j_2 pair = (xe.j_2) object;
        lf.k_2.e(onState, "$onState");
        lf.k_2.e(activity, "$activity");
        Billing.State state = (Billing.State) pair.a;
        int n = ((Number) pair.b).intValue();
        onState.invoke(state);
        // A value of 0 or below means no toast. For example, b = 0 only forwards the state, while
        // a positive id forwards the state and then shows that toast.
        if (n > 0) {
          ContextUtils.showToastById(n, activity);
        }
        return xe.z_2.a;
      }
      case 3: {
        SupportMePreference preference = (SupportMePreference) this.first;
        SupportMePreference.ActionSupportMe actionSupportMe = (SupportMePreference.ActionSupportMe) this.second;
        Throwable th3 = (Throwable) object;
        lf.k_2.e(preference, "this$0");
        lf.k_2.e(actionSupportMe, "$inventory");
        Context context = preference.getContext();
        lf.k_2.d(context, "getContext(...)");
        ContextUtils.showToast(R.string.error_retry, context);
        Logger logger = AppContextKt.getDependencies(context).logger();
        // Unlike kind 1, this branch runs no follow-up callback. The log message ends with the
        // captured item's sku, as in "Failed to buy " followed by that sku.
        logger.log("preferenceSupportMe", "Failed to buy " + actionSupportMe.sku, th3);
        return xe.z_2.a;
      }
      case 4: {
        ColorPreferencePickerActivity activity = (ColorPreferencePickerActivity) this.first;
        ColorPickerBinding colorPickerBinding = (ColorPickerBinding) this.second;
        // The list is cast, but its elements are not read; it only triggers the wiring of the save
        // button.
        List list = (List) object;
        int n2 = ColorPreferencePickerActivity.initMarker;
        lf.k_2.e(activity, "this$0");
        lf.k_2.e(colorPickerBinding, "$holder");
        lf.k_2.e(list, "it");
        Button button = colorPickerBinding.save;
        lf.k_2.d(button, "save");
        // Each invocation builds a new LambdaDispatcher of kind 3 and a new je.f_2, which is
        // passed with activity.disposables. Nothing here checks for an earlier one.
        je.f_2 disposable = ah.f_2.b0(a3.g4_2.g(button), new LambdaDispatcher(3, activity, colorPickerBinding));
        ah.f_2.S(activity.disposables, disposable);
        return xe.z_2.a;
      }
      case 5: {
        kf.d_2 mapper = (kf.d_2) this.first;
        JalnerexPlayerGameQueries jalnerexPlayerGameQueries = (JalnerexPlayerGameQueries) this.second;
        y2.c_2 cursor = (y2.c_2) object;
        lf.k_2.e(mapper, "$mapper");
        lf.k_2.e(jalnerexPlayerGameQueries, "this$0");
        lf.k_2.e(cursor, "cursor");
        // Columns are read by fixed positions 0 to 11, and that order decides which parameter of
        // mapper.j each value fills. The query's select list and this order must stay aligned.
        Long l = cursor.getLong(0);
        lf.k_2.b(l);
        Long l3 = cursor.getLong(1);
        JalnerexPlayerGame.Adapter jalnerexPlayerGameAdapter = jalnerexPlayerGameQueries.playerGameAdapter;
        Integer num;
        // Nullable integer columns 1, 4 and 11 arrive as Long and are narrowed with an int cast
        // when present. A null stays null, and a value outside the int range wraps; for example,
        // 4294967297 becomes 1.
        if (l3 != null) {
          long value = l3.longValue();
          jalnerexPlayerGameAdapter.getClass();
          num = Integer.valueOf((int) Long.valueOf(value).longValue());
        } else {
          num = null;
        }
        String string = cursor.getString(2);
        Long l4 = cursor.getLong(3);
        Long l5 = cursor.getLong(4);
        Integer num2;
        if (l5 != null) {
          long value = l5.longValue();
          jalnerexPlayerGameAdapter.getClass();
          num2 = Integer.valueOf((int) Long.valueOf(value).longValue());
        } else {
          num2 = null;
        }
        Integer num3 = null;
        String string3 = cursor.getString(5);
        Long l7 = cursor.getLong(6);
        Long l8 = cursor.getLong(7);
        Long l9 = cursor.getLong(8);
        Long l10 = cursor.getLong(9);
        Long l11 = cursor.getLong(10);
        Long l12 = cursor.getLong(11);
        if (l12 != null) {
          long length = l12.longValue();
          jalnerexPlayerGameAdapter.getClass();
          num3 = Integer.valueOf((int) Long.valueOf(length).longValue());
        }
        // The remaining columns pass through unchanged: positions 2 and 5 as String, and 3, 6, 7,
        // 8, 9 and 10 as Long.
        return mapper.j(l, num, string, l4, num2, string3, l7, l8, l9, l10, l11, num3);
      }
      case 6: {
        JalnerexPlayerGameQueries.LeaderboardQuery leaderboardQuery = (JalnerexPlayerGameQueries.LeaderboardQuery) this.first;
        JalnerexPlayerGameQueries jalnerexPlayerGameQueries2 = (JalnerexPlayerGameQueries) this.second;
        y2.e_2 statement = (y2.e_2) object;
        lf.k_2.e(leaderboardQuery, "this$0");
        lf.k_2.e(jalnerexPlayerGameQueries2, "this$1");
        lf.k_2.e(statement, "$this$executeQuery");
        Collection variants = leaderboardQuery.variants;
        // Variants are bound in iteration order starting at index 0, and showAll goes right after
        // them. With three variants, the names land at 0, 1 and 2 and showAll at 3.
        int n3 = 0;
        for (Object element : variants) {
          int n4 = n3++;
          // Reachable only if the counter wraps past Integer.MAX_VALUE into negatives. In that
          // case a3.g4_2.K() runs and the branch throws instead of binding a negative index.
          if (n4 < 0) {
            a3.g4_2.K();
            throw null;
          }
          ActionTextFormatter2 textFormatter2 = (ActionTextFormatter2) element;
          jalnerexPlayerGameQueries2.gameAdapter.getClass();
          lf.k_2.e(textFormatter2, "value");
          // Each variant is bound as the string from its name().
          statement.b(n4, textFormatter2.name());
        }
        statement.c(variants.size(), leaderboardQuery.showAll);
        return xe.z_2.a;
      }
      case 7: {
        JalnerexPlayerFilterBottomSheetFragment fragment = (JalnerexPlayerFilterBottomSheetFragment) this.first;
        FilterBinding filterBinding = (FilterBinding) this.second;
        // The argument is only cast; the branch reacts to the event, not to its value.
        xe.z_2 unit = (xe.z_2) object;
        int n5 = JalnerexPlayerFilterBottomSheetFragment.initMarker;
        lf.k_2.e(fragment, "this$0");
        lf.k_2.e(filterBinding, "$binding");
        fragment.dismiss();
        CheckBox checkBox = filterBinding.checkBox;
        // The checkbox counts only when it is visible (visibility 0 is View.VISIBLE) and checked,
        // so a hidden but checked box yields false.
        boolean bl = checkBox.getVisibility() == 0 && checkBox.isChecked();
        JalnerexLeaderboardFilter filter = new JalnerexLeaderboardFilter(fragment.selectedVariants, fragment.selectedPlayerIds, bl, null);
        fragment.selectionSubject.c(filter);
        return xe.z_2.a;
      }
    }
    // Fallback for every kind other than 0 to 7. First is the sku type, second is a converter and
    // the argument is a client. These are handed with the constant 5 to a new source object, which
    // is returned wrapped in ne.e_2 rather than as xe.z_2.a.
    String skuType = (String) this.first;
    kf.l_2 converter = (kf.l_2) this.second;
    e3.a_2 client = (e3.a_2) object;
    lf.k_2.e(skuType, "$skuType");
    lf.k_2.e(converter, "$converter");
    lf.k_2.e(client, "client");
    com.applovin.impl.mediation.debugger.ui.a.j_2 source = new com.applovin.impl.mediation.debugger.ui.a.j_2(skuType, client, converter, 5);
    return new ne.e_2(source);
  }
}
