package app.ads3;

/**
 * Holds the log tag for {@link ImpressionActivityPresenter}.
 */
public final class PresenterLogTag {
	public static final String tag;

	static {
		// Set once at class load, taken from the class name, so renames carry over.
		String simpleName = ImpressionActivityPresenter.class.getSimpleName();
		tag = simpleName;
	}
}
