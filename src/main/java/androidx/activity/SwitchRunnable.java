/*
 * A single Runnable type that, by the id given at construction, runs one of thirty actions on its
 * target: menu refreshes, an emoji font metadata load, ad and media callbacks, and release tasks.
 * Most branches cast target and forward a single call, so the id and target type must be chosen
 * together or run throws ClassCastException. The longest branch loads a font, builds emoji
 * metadata from it and reports the outcome to the loader's callback under the loader's lock.
 */
package androidx.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataListReader;
import androidx.emoji2.text.MetadataRepo;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaPeriod;
import com.google.android.material.timepicker.TimePickerView;
import com.inmobi.media.AdStore;
import com.inmobi.media.AdStore$Loader;
import com.inmobi.media.NetworkWatcher;
import com.inmobi.media.RenderTask;
import com.inmobi.media.ViewReferences;

import engine.TaskHost;

import fontprovider.FontResult;

import java.lang.ref.WeakReference;
import java.nio.MappedByteBuffer;

import loader.ResourceLoader;

import pending.PendingOperation;

import runtime.Intrinsics;

import source.ProgressivePeriod;

import tasks.TaskRunnable;

import text.FontSize;

import typefaces.TypefaceFactory;
import typefaces.TypefaceFiles;

public final class SwitchRunnable implements Runnable {

   public final int id;

   public final Object target;

   public SwitchRunnable(Object target, int id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void run() {
      // Ids 0 to 28 each have their own branch. Any other id, including negatives, falls to
      // default and passes target as a WeakReference to ViewReferences.clear.
      switch(this.id) {
      case 0:
         ((ComponentActivity)this.target).invalidateMenu();
         return;
      case 1:
         ((Toolbar)this.target).invalidateMenu();
         return;
      case 2: {
         FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader)this.target;
         Object lock = loader.mLock;
         // The lock is held only to check the callback. If the callback is already null, the whole
         // load is skipped.
         synchronized(lock) {
            if(loader.mCallback == null) {
               return;
            }
         }

         // Everything from the font fetch to onLoaded runs inside this try, so any failure,
         // including a bad result code, reaches onFailed and cleanUp.
         try {
            FontResult font = loader.retrieveFontInfo();
            int resultCode = font.resultCode;
            if(resultCode == 2) {
               // result code 2 takes the lock but schedules nothing
               Object retryLock = loader.mLock;
               synchronized(retryLock) {}
            }

            // Any non-zero code, 2 included, throws here and is reported through onFailed below.
            if(resultCode != 0) {
               throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            MetadataRepo metadataRepo;
            try {
               // The trace sections nest, and each finally closes its own section. The inner
               // create section therefore ends before the outer buildTypeface section, even when
               // reading fails.
               Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
               Context context = loader.mContext;
               FontResult[] fonts = {font};
               Typeface typeface = TypefaceFactory.impl.createFromFonts(context, fonts, 0);
               MappedByteBuffer buffer = TypefaceFiles.mapFile(loader.mContext, font.uri);
               // Both the mapped file and the typeface are required, and either one being null
               // fails the load.
               if(buffer == null || typeface == null) {
                  throw new RuntimeException("Unable to open file.");
               }

               try {
                  Trace.beginSection("EmojiCompat.MetadataRepo.create");
                  metadataRepo = new MetadataRepo(typeface, MetadataListReader.read(buffer));
               } finally {
                  Trace.endSection();
               }
            } finally {
               Trace.endSection();
            }

            // The callback is read again under the lock rather than reused from the first check. A
            // null callback at this point means the loaded metadata is not delivered.
            synchronized(loader.mLock) {
               EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
               if(callback != null) {
                  callback.onLoaded(metadataRepo);
               }
            }

            // cleanUp runs on both the success path and the failure path, after the callback has
            // been notified.
            loader.cleanUp();
         } catch (Throwable throwable) {
            synchronized(loader.mLock) {
               EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
               if(callback != null) {
                  callback.onFailed(throwable);
               }
            }

            loader.cleanUp();
         }
         return;
      }
      case 3:
         // The target is checked first, then the branch throws NullPointerException, so nothing
         // else runs for id 3.
         Intrinsics.checkNotNullParameter((PendingOperation)this.target, "this$0");
         throw null;
      case 4:
         // Ids 4 to 16, 18 and 20 to 28 each cast target and forward one call, either to the
         // target itself or to a static helper that takes it.
         androidx.work.impl.background.systemalarm.DelayMetCommandHandler.startWork((androidx.work.impl.background.systemalarm.DelayMetCommandHandler)this.target);
         return;
      case 5:
         com.applovin.impl.adview.activity.presenter.AdPresenter.onDelayElapsed((com.applovin.impl.adview.activity.presenter.AdPresenter)this.target);
         return;
      case 6:
         com.applovin.impl.adview.activity.presenter.VideoAdPresenter.onDelayElapsed((com.applovin.impl.adview.activity.presenter.VideoAdPresenter)this.target);
         return;
      case 7:
         com.applovin.impl.mediation.debugger.DebuggerController.showDebugger((com.applovin.impl.mediation.debugger.DebuggerController)this.target);
         return;
      case 8:
         ((com.applovin.impl.mediation.debugger.ui.list.DebuggerListAdapter)this.target).notifyDataSetChanged();
         return;
      case 9:
         com.applovin.impl.sdk.ads.AdLoadTask.onTimeout((com.applovin.impl.sdk.ads.AdLoadTask)this.target);
         return;
      case 10:
         com.applovin.impl.sdk.SdkComponent.runDeferred((com.applovin.impl.sdk.SdkComponent)this.target);
         return;
      case 11:
         com.applovin.impl.sdk.tasks.ScheduledTask.execute((com.applovin.impl.sdk.tasks.ScheduledTask)this.target);
         return;
      case 12:
         com.applovin.impl.sdk.SdkCore.onInitTimeout((com.applovin.impl.sdk.SdkCore)this.target);
         return;
      case 13:
         com.applovin.impl.sdk.EventProcessor.flush((com.applovin.impl.sdk.EventProcessor)this.target);
         return;
      case 14:
         com.applovin.impl.sdk.utils.DeviceInfoUtils.collect((Context)this.target);
         return;
      case 15:
         com.applovin.impl.sdk.utils.ViewUtils.notifyListener((com.applovin.impl.sdk.utils.ViewUtils.Listener)this.target);
         return;
      case 16:
         MaxAdPlacer.loadNextAd((MaxAdPlacer)this.target);
         return;
      case 17: {
         TaskHost host = (TaskHost)this.target;
         // The work is handed to the host's executor rather than run here, so it runs on whatever
         // thread that executor uses.
         TaskRunnable runnable = new TaskRunnable(host, 2);
         host.executor.execute(runnable);
         return;
      }
      case 18:
         ((FontSize.Listener)this.target).onChanged();
         return;
      case 19: {
         ResourceLoader resourceLoader = ((ResourceLoader.ReleaseTask)this.target).outer;
         // Release is skipped when no current resource is set.
         if(resourceLoader.current != null) {
            resourceLoader.release();
         }

         return;
      }
      case 20: {
         ProgressivePeriod period = (ProgressivePeriod)this.target;
         period.maybeFinishPrepare();
         return;
      }
      case 21: {
         DashMediaSource mediaSource = (DashMediaSource)this.target;
         mediaSource.processManifest(false);
         return;
      }
      case 22:
         RtspMediaPeriod.maybeFinishPrepare((RtspMediaPeriod)this.target);
         return;
      case 23:
         ((TimePickerView)this.target).refresh();
         return;
      case 24:
         com.inmobi.ads.controllers.AdController.notifyLoadFinished((com.inmobi.ads.controllers.AdController)this.target);
         return;
      case 25:
         com.inmobi.media.AdUnit.release((com.inmobi.media.AdUnit)this.target);
         return;
      case 26:
         RenderTask.start((RenderTask)this.target);
         return;
      case 27:
         AdStore$Loader.load((AdStore)this.target);
         return;
      case 28:
         NetworkWatcher.check((NetworkWatcher)this.target);
         return;
      default:
         ViewReferences.clear((WeakReference)this.target);
      }
   }
}
