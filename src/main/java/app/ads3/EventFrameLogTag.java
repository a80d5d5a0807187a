package app.ads3;

/**
 * Holds the log tag for {@link EventFrame}.
 */
public final class EventFrameLogTag {
	public static final String tag;

	static {
		// Set once at class load, taken from the class name, so renames carry over.
		String simpleName = EventFrame.class.getSimpleName();
		tag = simpleName;
	}
}
