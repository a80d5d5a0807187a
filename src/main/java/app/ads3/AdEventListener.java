/*
 * Callback contract for ad event objects and for plain text messages tagged with a category.
 */
package app.ads3;

public interface AdEventListener {

    void onAdEvent(AdEvent adEvent);

    void onEventMessage(String eventCategory, String msg);
}
