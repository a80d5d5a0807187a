package app.ads3;

/**
 * Listener for finish events.
 */
public interface FinishListener {
	/**
	 * The only abstract member, so implementations can be supplied as lambdas.
	 */
	void onFinished();
}
