package app.ads3;

/**
 * Holds the log tag for {@link GestureFeed}.
 */
public final class GestureFeedLogTag {
	public static final String tag;

	static {
		// Set once at class load, taken from the class name, so renames carry over.
		String simpleName = GestureFeed.class.getSimpleName();
		tag = simpleName;
	}
}
