/*
 * Drives one OM measurement session. createSession finishes and drops any previous tracker, then
 * builds a new session, ad events and media events and stores them in omTracker. The notify
 * methods read omTracker and publish playback events through the media object or the session's
 * events holder, catching exceptions around each signal. Most notify methods log when there is no
 * tracker, while notifyStateChange and notifyQuartile skip silently. Quartile flags on the tracker
 * limit each quartile to one attempt per notifyVideoStarted. clearViewObserver separately tears
 * down the pre-draw listener held in viewObserverHolder.
 */
package app.ads3;

import android.view.ViewTreeObserver;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class OmSessionManager implements MeasurementController {
  public final ServiceLocator openMeasurementManager;
  public final AdSessionFactory sessionBuilder;
  /**
   * Current session state. It is null before the first successful createSession and after a failed
   * one, and every notify method reads it.
   */
  public OmSessionState omTracker;
  /**
   * Released and reset to null by clearViewObserver.
   */
  public ViewObserverHolder viewObserverHolder;

  public OmSessionManager(ServiceLocator openMeasurementManager, AdSessionFactory openMeasurementSessionBuilder) {
    super();
    lf.k_2.e(openMeasurementManager, "openMeasurementManager");
    lf.k_2.e(openMeasurementSessionBuilder, "openMeasurementSessionBuilder");
    this.openMeasurementManager = openMeasurementManager;
    this.sessionBuilder = openMeasurementSessionBuilder;
  }

  /**
   * Forwards the volume to the tracker's media events. getMediaSource takes a description string
   * and may return null, in which case nothing is sent.
   */
  public final void notifyVolumeChanged(float volume) {
    OmSessionState tracker = this.omTracker;
    xe.z_2 result;
    if (tracker != null) {
      try {
        ViewableItem media = tracker.getMediaSource("signalMediaVolumeChange volume: " + volume);
        if (media != null) {
          media.notifyVolumeChange(volume);
        }
      } catch (Exception e) {
        androidx.activity.b0_2.q(SessionStateTags.TAG, "Error: " + e);
      }
      // result records only that a tracker existed, so the missing-tracker log below fires only
      // when omTracker was null, even if the signal itself threw.
      result = xe.z_2.a;
    } else {
      result = null;
    }

    if (result == null) {
      androidx.activity.b0_2.k(SessionManagerTags.TAG, "onImpressionNotifyVolumeChanged missing om tracker");
    }
  }

  public final void notifyVideoStarted(float duration, float volume) {
    OmSessionState tracker = this.omTracker;
    xe.z_2 result;
    if (tracker != null) {
      // Clears all three quartile flags so that notifyQuartile can publish each quartile again for
      // the new start.
      tracker.firstQuartileSent = false;
      tracker.midpointSent = false;
      tracker.thirdQuartileSent = false;
      try {
        ViewableItem media = tracker.getMediaSource("signalMediaStart duration: " + duration + " and volume " + volume);
        if (media != null) {
          media.notifyStart(duration, volume);
        }
      } catch (Exception e) {
        androidx.activity.b0_2.q(SessionStateTags.TAG, "Error: " + e);
      }
      result = xe.z_2.a;
    } else {
      result = null;
    }

    if (result == null) {
      androidx.activity.b0_2.k(SessionManagerTags.TAG, "onImpressionNotifyVideoStarted missing om tracker");
    }
  }

  /**
   * Wraps createSession so that its exceptions are logged rather than thrown. mtype is passed to
   * ag.g_2.k before the try, so anything that call throws is not caught here.
   */
  public final void startSession(int mtype, ContextBridge context, List mediators) {
    ag.g_2.k(mtype, "mtype");

    try {
      this.createSession(mtype, context, mediators);
    } catch (Exception e) {
      androidx.activity.i_2.l("OMSDK Session error: ", e, "msg");
    }
  }

  public final void notifyStateChange(OmPlayerState state) {
    OmSessionState tracker = this.omTracker;
    if (tracker != null) {
      try {
        ViewableItem media = tracker.getMediaSource("signalMediaStateChange state: " + state.name());
        if (media != null) {
          androidx.activity.b0_2.j((AdPresenter) media.adSession);
          // The state goes into the payload under the key "state" and is published as a
          // playerStateChange event. A missing tracker is ignored without logging.
          JSONObject payload = new JSONObject();
          JsonHelper.put(payload, "state", state);
          ((AdPresenter) media.adSession).eventsHolder.publish("playerStateChange", payload);
        }
      } catch (Exception e) {
        androidx.activity.i_2.l("Error: ", e, "msg");
      }
    }
  }

  public final void notifyQuartile(Quartile state) {
    OmSessionState tracker = this.omTracker;
    if (tracker != null) {
      // Ordinals 0, 1 and 2 stand for the first quartile, the midpoint and the third quartile.
      switch (state.ordinal()) {
        case 0:
          try {
            // Each flag is set after the publish attempt even when getMediaSource returned null,
            // so a quartile is tried once per video start. If publishing throws, the flag stays
            // false and a later call retries.
            if (!tracker.firstQuartileSent) {
              ViewableItem media = tracker.getMediaSource("signalMediaFirstQuartile");
              if (media != null) {
                androidx.activity.b0_2.j((AdPresenter) media.adSession);
                ((AdPresenter) media.adSession).eventsHolder.publish("firstQuartile", null);
              }

              tracker.firstQuartileSent = true;
            }
          } catch (Exception e) {
            androidx.activity.i_2.l("Error: ", e, "msg");
          }
          break;
        case 1:
          try {
            if (!tracker.midpointSent) {
              ViewableItem media = tracker.getMediaSource("signalMediaMidpoint");
              if (media != null) {
                androidx.activity.b0_2.j((AdPresenter) media.adSession);
                ((AdPresenter) media.adSession).eventsHolder.publish("midpoint", null);
              }

              tracker.midpointSent = true;
            }
          } catch (Exception e) {
            androidx.activity.i_2.l("Error: ", e, "msg");
          }
          break;
        case 2:
          try {
            if (!tracker.thirdQuartileSent) {
              ViewableItem media = tracker.getMediaSource("signalMediaThirdQuartile");
              if (media != null) {
                androidx.activity.b0_2.j((AdPresenter) media.adSession);
                ((AdPresenter) media.adSession).eventsHolder.publish("thirdQuartile", null);
              }

              tracker.thirdQuartileSent = true;
            }
          } catch (Exception e) {
            androidx.activity.i_2.l("Error: ", e, "msg");
          }
          break;
        // Any other ordinal publishes nothing.
        default:
          break;
      }
    }
  }

  /**
   * start selects bufferStart or bufferFinish. Both are published with no payload and share the
   * same missing-tracker log.
   */
  public final void notifyBuffer(boolean start) {
    OmSessionState tracker = this.omTracker;
    xe.z_2 result;
    if (tracker != null) {
      if (start) {
        try {
          ViewableItem media = tracker.getMediaSource("signalMediaBufferStart");
          if (media != null) {
            androidx.activity.b0_2.j((AdPresenter) media.adSession);
            ((AdPresenter) media.adSession).eventsHolder.publish("bufferStart", null);
          }
        } catch (Exception e) {
          androidx.activity.b0_2.q(SessionStateTags.TAG, "Error: " + e);
        }
      } else {
        try {
          ViewableItem media = tracker.getMediaSource("signalMediaBufferFinish");
          if (media != null) {
            androidx.activity.b0_2.j((AdPresenter) media.adSession);
            ((AdPresenter) media.adSession).eventsHolder.publish("bufferFinish", null);
          }
        } catch (Exception e) {
          androidx.activity.b0_2.q(SessionStateTags.TAG, "Error: " + e);
        }
      }

      result = xe.z_2.a;
    } else {
      result = null;
    }

    if (result == null) {
      androidx.activity.b0_2.k(SessionManagerTags.TAG, "onImpressionNotifyVideoBuffer missing om tracker");
    }
  }

  public final void notifyPaused() {
    OmSessionState tracker = this.omTracker;
    xe.z_2 result;
    if (tracker != null) {
      try {
        // Publishes pause with a null payload; notifyResumed sends the matching resume event.
        ViewableItem media = tracker.getMediaSource("signalMediaPause");
        if (media != null) {
          androidx.activity.b0_2.j((AdPresenter) media.adSession);
          ((AdPresenter) media.adSession).eventsHolder.publish("pause", null);
        }
      } catch (Exception e) {
        androidx.activity.b0_2.q(SessionStateTags.TAG, "Error: " + e);
      }
      result = xe.z_2.a;
    } else {
      result = null;
    }

    if (result == null) {
      androidx.activity.b0_2.k(SessionManagerTags.TAG, "onImpressionNotifyVideoPaused missing om tracker");
    }
  }

  public final void createSession(int mtype, ContextBridge context, List verificationList) throws Exception {
    // Steps run in order: refresh the manager, finish and clear the old tracker, then build the
    // new one. If the build fails, omTracker is left null rather than holding the finished
    // session.
    ServiceLocator manager = this.openMeasurementManager;
    manager.refresh();
    OmSessionState previous = this.omTracker;
    if (previous != null) {
      previous.finish();
    }

    this.omTracker = null;
    ContextInfo contextInfo = ServiceLocator.getContextInfo();
    String vendorKey = manager.getPartnerName();
    AtomicReference<SdkConfig> configRef = manager.configRef;
    SdkConfig config = configRef.get();
    // Verification defaults to off, and the parameter list to ye.u_2.a, when the config or its OM
    // model is absent. configRef is read separately for each value, so each read sees whatever is
    // stored at that moment.
    boolean verificationEnabled = false;
    if (config != null) {
      OmSdkModel omModel = config.omModel;
      if (omModel != null) {
        verificationEnabled = omModel.verificationEnabled;
      }
    }

    config = configRef.get();
    List verificationsParams = null;
    if (config != null) {
      OmSdkModel omModel = config.omModel;
      if (omModel != null) {
        verificationsParams = omModel.verificationList;
      }
    }

    if (verificationsParams == null) {
      verificationsParams = ye.u_2.a;
    }

    ag.g_2.k(mtype, "mtype");

    AdSessionFactory.OMSessionHolder sessionHolder;
    try {
      AdConfiguration configuration = AdSessionFactory.buildAdSessionVideoConfig(mtype);
      OmSessionContext adSessionContext = AdSessionFactory.buildAdSessionContext(mtype, contextInfo, context, vendorKey, verificationList, verificationsParams, verificationEnabled);
      // Building requires this activation flag; when it is false, the exception thrown here is
      // caught below and no tracker is created.
      if (!androidx.datastore.preferences.protobuf.l1_2.b.a) {
        throw new IllegalStateException("Method called before OM SDK activation");
      }

      androidx.activity.b0_2.g(configuration, "AdSessionConfiguration is null");
      androidx.activity.b0_2.g(adSessionContext, "AdSessionContext is null");
      AdPresenter adSession = new AdPresenter(configuration, adSessionContext);
      adSession.attachContext(context);

      // Only one events object may be attached per session; the new f.w_2 becomes the holder's
      // observer after this check.
      if (adSession.eventsHolder.observer != null) {
        throw new IllegalStateException("AdEvents already exists for AdSession");
      }

      androidx.activity.b0_2.r(adSession);
      f.w_2 adEvents = new f.w_2(adSession);
      adSession.eventsHolder.observer = adEvents;
      ViewableItem media = AdSessionFactory.createMediaEvents(mtype, adSession);
      sessionHolder = new AdSessionFactory.OMSessionHolder();
      sessionHolder.omSession = adSession;
      sessionHolder.omAdEvents = adEvents;
      sessionHolder.omMedia = media;
    } catch (Exception ex) {
      androidx.activity.i_2.l("OMSDK create session exception: ", ex, "msg");
      sessionHolder = null;
    }

    // trackingEnabled comes from manager.isVerificationEnabled and decides below whether K is
    // called on the session and d on the ad events.
    if (sessionHolder != null) {
      boolean trackingEnabled = manager.isVerificationEnabled();
      this.omTracker = new OmSessionState(sessionHolder, trackingEnabled);
    }

    OmSessionState tracker = this.omTracker;
    if (tracker != null) {
      AdSessionFactory.OMSessionHolder holder = tracker.sessionHolder;
      boolean enabled = tracker.enabled;
      // The two calls have separate try blocks, so a failure in K still lets d run.
      if (enabled) {
        try {
          a3.w_2 session = holder.omSession;
          if (session != null) {
            session.K();
          }
        } catch (Exception e) {
          androidx.activity.i_2.l("Error: ", e, "msg");
        }
      }

      if (enabled) {
        try {
          f.w_2 events = holder.omAdEvents;
          if (events != null) {
            events.d();
          }
        } catch (Exception e) {
          androidx.activity.i_2.l("Error: ", e, "msg");
        }
      }
    }
  }

  public final void notifyComplete() {
    OmSessionState tracker = this.omTracker;
    xe.z_2 result;
    if (tracker != null) {
      try {
        ViewableItem media = tracker.getMediaSource("signalMediaComplete");
        if (media != null) {
          androidx.activity.b0_2.j((AdPresenter) media.adSession);
          ((AdPresenter) media.adSession).eventsHolder.publish("complete", null);
        }

        // completed is set only when getMediaSource and the publish did not throw.
        tracker.completed = true;
      } catch (Exception e) {
        androidx.activity.b0_2.q(SessionStateTags.TAG, "Error: " + e);
      }
      result = xe.z_2.a;
    } else {
      result = null;
    }

    if (result == null) {
      androidx.activity.b0_2.k(SessionManagerTags.TAG, "onImpressionNotifyVideoComplete missing om tracker");
    }
  }

  public final void notifyResumed() {
    OmSessionState tracker = this.omTracker;
    xe.z_2 result;
    if (tracker != null) {
      try {
        ViewableItem media = tracker.getMediaSource("signalMediaResume");
        if (media != null) {
          androidx.activity.b0_2.j((AdPresenter) media.adSession);
          ((AdPresenter) media.adSession).eventsHolder.publish("resume", null);
        }
      } catch (Exception e) {
        androidx.activity.b0_2.q(SessionStateTags.TAG, "Error: " + e);
      }
      result = xe.z_2.a;
    } else {
      result = null;
    }

    if (result == null) {
      androidx.activity.b0_2.k(SessionManagerTags.TAG, "onImpressionNotifyVideoResumed missing om tracker");
    }
  }

  /**
   * Cancels the holder's job and removes the pre-draw listener only while the observer is still
   * alive, because ViewTreeObserver throws when used after it dies. It then clears the observer
   * reference and the tracked view.
   */
  public final void clearViewObserver() {
    ViewObserverHolder holder = this.viewObserverHolder;
    if (holder != null) {
      vf.l1_2 job = holder.cancelable;
      if (job != null) {
        job.a(null);
      }

      holder.cancelable = null;
      ViewTreeObserver observer = holder.observerRef.get();
      if (observer != null && observer.isAlive()) {
        observer.removeOnPreDrawListener(holder.preDrawListener);
      }

      holder.observerRef.clear();
      holder.trackedView = null;
    }

    // The field is reset even when it was already null, so a repeat call does nothing further.
    this.viewObserverHolder = null;
  }
}
