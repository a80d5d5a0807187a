/*
 * Exposes, as a one-argument Kotlin function, a factory that wraps a given context in a database
 * helper and returns a provider built on that helper.
 */
package app.ads3;

import android.content.Context;
import database.OpenHelperDatabaseProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/* Function reference to databaseProvider(Context). */
public final class DatabaseProviderFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * The single shared instance. Its arguments give arity 1 and the owner, name and JVM signature
     * that the function reference reports.
     */
    public static final DatabaseProviderFactory INSTANCE = new DatabaseProviderFactory(1, DatabaseProviders.class, "databaseProvider", "databaseProvider(Landroid/content/Context;)Lcom/google/android/exoplayer2/database/DatabaseProvider;", 1);

    @Override
    public final Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "p0");
        // Each call creates a new helper and provider over the same named database file. A
        // non-Context argument raises a ClassCastException.
        return new OpenHelperDatabaseProvider(new ExoPlayerDatabaseHelper(context, "chartboost_exoplayer.db", null, 1));
    }

    public DatabaseProviderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
