/*
 * Receives text messages, with warnings delivered through a separate callback.
 */
package app.ads3;

public interface MessageListener {
	void onMessage(String message);
	
	void onWarning(String message);
}
