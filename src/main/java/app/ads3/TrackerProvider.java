package app.ads3;

/**
 * Provides a tracker.
 */
public interface TrackerProvider {
	/**
	 * The only abstract member, so implementations can be supplied as lambdas.
	 */
	Tracker getTracker();
}
