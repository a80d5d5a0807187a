/*
 * Five-argument function that builds a download manager from a context, a database provider, a
 * cache, an HTTP factory and a listener, and each one must be non-null. It gives the manager a
 * two-thread pool, limits it to one parallel download and then registers the listener before
 * returning it.
 */
package app.ads3;

import android.content.Context;
import i6.DownloadManager;
import j7.HttpFactory;
import java.util.concurrent.Executors;
import k7.Cache;
import kf.Function5;
import lf.Intrinsics;
import lf.Lambda;
import m5.DatabaseProvider;

public final class EngineFactory extends Lambda implements Function5 {
   public static final EngineFactory INSTANCE = new EngineFactory(5);

   public EngineFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object contextArg, Object providerArg, Object cacheArg, Object factoryArg, Object listenerArg) {
      Context context = (Context)contextArg;
      DatabaseProvider databaseProvider = (DatabaseProvider)providerArg;
      Cache cache = (Cache)cacheArg;
      HttpFactory httpFactory = (HttpFactory)factoryArg;
      DownloadManager.Listener listener = (DownloadManager.Listener)listenerArg;
      Intrinsics.checkNotNullParameter(context, "c");
      Intrinsics.checkNotNullParameter(databaseProvider, "dp");
      Intrinsics.checkNotNullParameter(cache, "ca");
      Intrinsics.checkNotNullParameter(httpFactory, "hf");
      Intrinsics.checkNotNullParameter(listener, "l");
      // Each manager built gets its own new fixed pool of two threads.
      DownloadManager manager = new DownloadManager(context, databaseProvider, cache, httpFactory, Executors.newFixedThreadPool(2));
      // Limit the manager to one parallel download and pass the change to its handler.
      if (manager.maxParallelDownloads != 1) {
         manager.maxParallelDownloads = 1;
         // The pending counter goes up together with the message sent to the internal handler.
         manager.pendingMessages++;
         manager.internalHandler.obtainMessage(4, 1, 0).sendToTarget();
      }

      // The listener is added only after the limit change has been queued.
      manager.listeners.add(listener);
      return manager;
   }
}
