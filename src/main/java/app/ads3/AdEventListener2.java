/*
 * Callbacks an ad sends to its listener: click, dismiss, show, messages and muting.
 */
package app.ads3;

import p3.AdError2;

public interface AdEventListener2 {
   void onClick();

   void onDismiss();

   void onMessage(AdError2.Type type, String message);

   void onShow();

   void setMuted(boolean muted);
}
