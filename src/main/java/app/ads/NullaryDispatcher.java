/*
 * Packs many unrelated no-argument callbacks into a single Function0, with kind picking a branch
 * and target cast to what that branch needs. The branches forward to another Function0, fetch
 * SKUs, create a CurrentGameViewModel, launch a game job, list the leaderboard delegates, wrap a
 * players view, build the app's database graph and build serializer descriptors. Kinds above 8 or
 * below 0 take the default branch, and a target of the wrong type fails with ClassCastException.
 */
package app.ads;

import ads.CollectionUtils;

import app.callbacks.MultiCallback;
import app.di.DefaultEnvironment;
import app.ui2.ViewWrapper;
import app.jalnerex.currentgame.CurrentGameViewModel;

import com.vanniktech.feature.billing.StoreBilling;
import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity;
import com.vanniktech.feature.jalnerex.game.JalnerexGameActivity;
import com.vanniktech.feature.jalnerex.leaderboard.JalnerexLeaderboardActivity;
import com.vanniktech.feature.jalnerex.players.JalnerexPlayersView;
import com.vanniktech.jalnerex.JalnerexApplication;

import common.ContextScopes;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import schema.YatzyDatabaseSchema;

import settings.Settings;

import jalnerex.data.GameRepository;
import jalnerex.data.JalnerexDatabase;
import jalnerex.data.JalnerexGraph;
import jalnerex.data.JalnerexGraphs;

public final class NullaryDispatcher implements Function0 {
    public final int kind;
    public final Object target;


    public NullaryDispatcher(Object target, int kind) {
        this.kind = kind;

        this.target = target;


    }






    @Override public final Object invoke() {
        switch (kind) {
            case 0: {
                Function0 onSuccess = (Function0) target;
                // Runs the wrapped callback and drops its result; this branch returns Unit
                // whatever the callback returned.
                onSuccess.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                StoreBilling storeBilling = (StoreBilling) target;
                return storeBilling.billing.skus();
            }
            case 2: {
                JalnerexCurrentGameActivity jalnerexCurrentGameActivity = (JalnerexCurrentGameActivity) target;
                // Each call creates a new CurrentGameViewModel around the graph's gameRepository;
                // nothing is cached in this class.
                GameRepository gameRepository = JalnerexGraphs.from(jalnerexCurrentGameActivity).gameRepository;
                return new CurrentGameViewModel(gameRepository);
            }
            case 3: {
                JalnerexGameActivity jalnerexGameActivity = (JalnerexGameActivity) target;
                // A GameActionJob for the activity is handed to vf.e_2.c together with the
                // activity's lifecycle scope.
                vf.e_2.c(ContextScopes.lifecycleScope(jalnerexGameActivity), null,
                        new JalnerexGameActivity.GameActionJob(jalnerexGameActivity, null), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                JalnerexLeaderboardActivity jalnerexLeaderboardActivity = (JalnerexLeaderboardActivity) target;
                // The list keeps the delegates in the order first, second, third, fourth, and
                // getValue() is read on each one at the moment the list is built.
                return CollectionUtils.listOf(new va.d_2[]{(va.d_2) jalnerexLeaderboardActivity.firstDelegate.getValue(),
                        (va.d_2) jalnerexLeaderboardActivity.secondDelegate.getValue(),
                        (va.d_2) jalnerexLeaderboardActivity.thirdDelegate.getValue(),
                        (va.d_2) jalnerexLeaderboardActivity.fourthDelegate.getValue()});
            }
            case 5: {
                JalnerexPlayersView jalnerexPlayersView = (JalnerexPlayersView) target;
                // Each call wraps the view in a new ViewWrapper.
                return new ViewWrapper<>(jalnerexPlayersView);
            }
            case 6: {
                JalnerexApplication application = (JalnerexApplication) target;
                Reflection.getOrCreateKotlinClass(JalnerexDatabase.class);
                YatzyDatabaseSchema schema = new YatzyDatabaseSchema();
                // An empty array is passed as afterVersions next to the schema.
                y2.a_2[] afterVersions = new y2.a_2[0];
                z2.d_2.a_2 callback = new z2.d_2.a_2(schema, afterVersions);
                // The database file is named Jalnerex.db and is opened with the application as
                // context. Every call builds a new open helper, driver, Settings factory and
                // environment, and nothing here reuses an earlier graph.
                z1.d_2 openHelper = new z1.d_2(application, "Jalnerex.db", callback, false, false);
                z2.d_2 driver = new z2.d_2(openHelper, null, 20, null);
                Settings.Factory settingsFactory = new Settings.Factory(application);
                DefaultEnvironment environment = new DefaultEnvironment();
                return new JalnerexGraph(driver, settingsFactory, environment, application);
            }
            case 7: {
                ng.e_2 serializer = (ng.e_2) target;
                // The descriptor is named kotlinx.serialization.Polymorphic, has an empty
                // descriptor array, and builds its elements through MultiCallback kind 4 with the
                // serializer.
                pg.f_2 descriptor = pg.i_2.c("kotlinx.serialization.Polymorphic", pg.c_2.a_2.a, new pg.e_2[0],
                        new MultiCallback(serializer, 4));
                rf.b_2 context = serializer.a;
                // The returned pg.b_2 pairs the new descriptor with serializer.a.
                return new pg.b_2(descriptor, context);
            }
            case 8: {
                List types = (List) target;
                // Reads the first element, so an empty list throws IndexOutOfBoundsException.
                return ((rf.j_2) types.get(0)).b();
            }
            default: {
                rg.s1_2 descriptor = (rg.s1_2) target;
                // descriptor.j is read through getValue() and cast to a descriptor array, then
                // passed along with descriptor to androidx.activity.c0_2.z.
                return androidx.activity.c0_2.z(descriptor, (pg.e_2[]) descriptor.j.getValue());
            }
        }
    }
}
