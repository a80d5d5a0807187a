/*
 * A Function0 that, by the id given at construction, runs one of eight branches on its target and
 * returns the result. Branches that build something return it: a billing object, an adapter, a
 * type or serializers. Branches that only act, such as running a callback or launching a
 * coroutine, return Unit.INSTANCE. The id and target type must match, or the cast throws
 * ClassCastException.
 */
package androidx.activity;

import adapters.CompositeAdapter;
import adapters.ItemAdapter;

import com.vanniktech.feature.billing.BillingFactory;
import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity;
import com.vanniktech.feature.jalnerex.importexport.JalnerexDeletePreference$DeleteHistoryCoroutine;
import com.vanniktech.feature.jalnerex.player.JalnerexPlayerActivity;
import com.vanniktech.feature.jalnerex.player.JalnerexPlayerActivity$RefreshCoroutine;

import coroutines.Builders;

import functions.Function0;

import handlers.SwitchHandler;

import java.util.List;

import lang.Unit;

import reflect.TypeProjection;

import runtime.Intrinsics;

import scopes.ContextScopes;

import screens.ListController;

import serialization.PluginDescriptor;
import serialization.SerializerArrays;
import serialization.SerializerGenerator;

import serializers.Serializer;

import app.ui2.BaseActivity;
import ui.ItemFactory;
import app.ui2.ProgressDialog;

public final class SwitchSupplier implements Function0 {

   public final int id;

   public final Object target;

   public SwitchSupplier(Object target, int id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int id = this.id;
      Object target = this.target;
      switch(id) {
      case 0:
         return ComponentActivity.reportFullyDrawnCallback((ComponentActivity)target);
      case 1: {
         BaseActivity activity = (JalnerexCurrentGameActivity)target;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         return BillingFactory.create(activity, activity.disposables);
      }
      case 2: {
         Function0 callback = (Function0)target;
         Intrinsics.checkNotNullParameter(callback, "$callback");
         // The callback's own return value is discarded, and this branch returns Unit.
         callback.invoke();
         return Unit.INSTANCE;
      }
      case 3: {
         BaseActivity activity = (BaseActivity)target;
         Intrinsics.checkNotNullParameter(activity, "$activity");
         // The dialog is shown before the coroutine is launched in the activity's lifecycle scope,
         // and it is passed into that coroutine.
         ProgressDialog progressDialog = ProgressDialog.Creator.show(activity);
         Builders.launch(ContextScopes.lifecycleScope(activity), null, new JalnerexDeletePreference$DeleteHistoryCoroutine(activity, progressDialog, null), 3);
         return Unit.INSTANCE;
      }
      case 4: {
         JalnerexPlayerActivity activity = (JalnerexPlayerActivity)target;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Builders.launch(ContextScopes.lifecycleScope(activity), null, new JalnerexPlayerActivity$RefreshCoroutine(activity, null), 3);
         return Unit.INSTANCE;
      }
      case 5: {
         ListController controller = (ListController)target;
         Intrinsics.checkNotNullParameter(controller, "this$0");
         // The composite adapter wraps only the controller's itemAdapter, with an ItemFactory
         // built on a SwitchHandler with id 19.
         SwitchHandler handler = new SwitchHandler(19);
         ItemFactory factory = new ItemFactory(handler);
         ItemAdapter[] itemAdapters = {controller.itemAdapter};
         return new CompositeAdapter<>(factory, itemAdapters);
      }
      case 6: {
         List typeArguments = (List)target;
         Intrinsics.checkNotNullParameter(typeArguments, "$typeArguments");
         // Only the first type argument is used, and an empty list throws
         // IndexOutOfBoundsException.
         return ((TypeProjection)typeArguments.get(0)).getType();
      }
      default: {
         PluginDescriptor descriptor = (PluginDescriptor)target;
         Intrinsics.checkNotNullParameter(descriptor, "this$0");
         SerializerGenerator generator = descriptor.generatedSerializer;
         Serializer[] childSerializers;
         // Falls back to SerializerArrays.EMPTY both when there is no generator and when the
         // generator returns null, so those two cases give the same result.
         if(generator != null) {
            childSerializers = generator.childSerializers();
            if(childSerializers != null) {
               return childSerializers;
            }
         }

         childSerializers = SerializerArrays.EMPTY;
         return childSerializers;
      }
      }
   }
}
