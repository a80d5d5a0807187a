/*
 * Contract for a tracker that is started and stopped, takes a state, assets, a view and a
 * listener, and answers lookups by string key.
 */
package app.ads3;

public interface OmTracker {
    void start();

    void setState(int state);

    void attach(TrackedAsset asset, int value);

    boolean isEnabled(String key);

    TrackerSession getSession(String key);

    void stop();

    void setListener(TrackerEvents.Listener listener);

    j7.j_2.a_2 getEvents();

    void setView(TrackedAsset asset);

    float getFloat(String key);

    i6.e_2 getMedia();
}
