/*
 * Bundles several zero-argument actions into one function object. The kind chosen at construction
 * decides how the two captured values are cast and what invoke() does. Branches run a callback and
 * then destroy a RewardedAdController, register a callback's result with a composite, create a
 * billing object for "premium", start a PlayerCoroutine, and build a value for a serial name. The
 * fallback builds a map from annotation names and lowercased element names to element indices. The
 * second constructor is a shortcut for kind 1 with reversed argument order.
 */
package app.ads;

import app.ui2.BaseActivity;
import com.vanniktech.feature.billing.BillingFactory;
import com.vanniktech.feature.jalnerex.players.JalnerexPlayersView;
import jalnerex.model.JalnerexPlayer;
import app.billing.SwitchLambda;
import app.jalnerex.ui.ActionTextFormatter;
import players.PlayerCoroutine;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class ThunkAction implements kf.a_2 {

  /**
   * Values 0 to 4 have their own cases; every other value runs the name-map code after the switch.
   */
  public final int kind;

  /**
   * Cast per kind; a mismatched type throws ClassCastException only when invoke runs.
   */
  public final Object captured;

  /**
   * Second captured value, cast per kind like captured.
   */
  public final Object other;

  public ThunkAction(int n, Object object, Object object2) {
    this.kind = n;
    this.captured = object;
    this.other = object2;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      default:
        break;
      case 0: {
        kf.a_2 function0 = (kf.a_2)this.captured;
        RewardedAdController rewardedAdController = (RewardedAdController)this.other;
        lf.k_2.e(function0, "$onRewarded");
        // The callback runs before the controller is destroyed, so it executes while the
        // controller still exists.
        function0.invoke();
        rewardedAdController.destroy();
        return xe.z_2.a;
      }
      case 1: {
        de.b_2 compositeDisposable = (de.b_2)this.other;
        kf.a_2 function0 = (kf.a_2)this.captured;
        lf.k_2.e(compositeDisposable, "$compositeDisposable");
        lf.k_2.e(function0, "$onPurchased");
        // The callback's result must be a de.c_2; a different return type throws
        // ClassCastException before anything is registered.
        ah.f_2.S(compositeDisposable, (de.c_2)function0.invoke());
        return xe.z_2.a;
      }
      case 2: {
        BaseActivity baseActivity = (BaseActivity)this.captured;
        de.b_2 compositeDisposable = (de.b_2)this.other;
        lf.k_2.e(baseActivity, "$activity");
        lf.k_2.e(compositeDisposable, "$compositeDisposable");
        // Returns the created billing object rather than xe.z_2.a, so callers of this kind use the
        // result.
        return BillingFactory.create(baseActivity, ActionTextFormatter.instance.billingConfig, "premium", compositeDisposable);
      }
      case 3: {
        BaseActivity baseActivity = (BaseActivity)this.captured;
        JalnerexPlayer jalnerexPlayer = (JalnerexPlayer)this.other;
        int n = JalnerexPlayersView.initMarker;
        lf.k_2.e(baseActivity, "$activity");
        lf.k_2.e(jalnerexPlayer, "$t");
        vf.e_2.c(b9.p0_2.U(baseActivity), null, new PlayerCoroutine(baseActivity, jalnerexPlayer, null), 3);
        return xe.z_2.a;
      }
      case 4: {
        String string = (String)this.captured;
        rg.n1_2 serializer = (rg.n1_2)this.other;
        lf.k_2.e(string, "$serialName");
        lf.k_2.e(serializer, "this$0");
        // Builds with an empty pg.e_2 array and a SwitchLambda of kind 13 over the serializer, and
        // returns that result.
        return pg.i_2.c(string, pg.k_2.d_2.a, new pg.e_2[0], new SwitchLambda(serializer, 13));
      }
    }
    pg.e_2 descriptor = (pg.e_2)this.captured;
    sg.b_2 json = (sg.b_2)this.other;
    lf.k_2.e(descriptor, "$descriptor");
    lf.k_2.e(json, "$this_deserializationNamesMap");
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    Map map = linkedHashMap;
    // Case folding applies only when json.a.m is true and the descriptor's kind equals
    // pg.j_2.b_2.a. Otherwise annotation names are added exactly as written.
    boolean bl = json.a.m && lf.k_2.a(descriptor.getKind(), pg.j_2.b_2.a);
    tg.t_2.d(descriptor, json);
    int n2 = descriptor.d();
    int n3 = 0;
    while (n3 < n2) {
      // Elements are visited by index from 0 to descriptor.d() - 1, and that index is the value
      // stored for every name found for the element.
      Iterable<Annotation> annotations = (Iterable)descriptor.f(n3);
      ArrayList list = new ArrayList();
      for (Annotation annotation : annotations) {
        if (!(annotation instanceof sg.r_2)) continue;
        list.add(annotation);
      }
      // An annotation is used only when exactly one sg.r_2 is present. Zero, or two or more, give
      // null and add no alternate names for that element.
      sg.r_2 jsonNames = (sg.r_2)(list.size() == 1 ? list.get(0) : null);
      if (jsonNames != null) {
        String[] names = jsonNames.names();
        if (names != null) {
          for (String string2 : names) {
            String string3 = string2;
            if (bl) {
              string3 = string2.toLowerCase(Locale.ROOT);
              lf.k_2.d(string3, "toLowerCase(...)");
            }
            tg.t_2.a(linkedHashMap, descriptor, string3, n3);
          }
        }
      }
      // The element's own name is added, lowercased, only in the folding case; without folding it
      // is not put in the map here.
      String elementName;
      if (bl) {
        elementName = descriptor.e(n3).toLowerCase(Locale.ROOT);
        lf.k_2.d(elementName, "toLowerCase(...)");
      } else {
        elementName = null;
      }
      if (elementName != null) {
        tg.t_2.a(linkedHashMap, descriptor, elementName, n3);
      }
      ++n3;
    }
    // An empty map is replaced by ye.v_2.a. For example, no folding and no sg.r_2 annotations give
    // ye.v_2.a instead of the fresh LinkedHashMap.
    return map.isEmpty() ? ye.v_2.a : map;
  }

  /**
   * Shortcut for kind 1 that takes the composite first and the callback second, the reverse of the
   * general constructor's order.
   */
  public ThunkAction(de.b_2 other, kf.a_2 captured) {
    this.kind = 1;
    this.other = other;
    this.captured = captured;
  }
}
