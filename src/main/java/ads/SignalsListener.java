/*
 * On each message, the session manager's signals are replaced with the message's "signals" object.
 */
package ads;

public final class SignalsListener implements MessageHandler {
    public final AdSessionManager owner;

    public SignalsListener(AdSessionManager adSessionManager) {
        this.owner = adSessionManager;
    }

    @Override
    public final void handle(Message message) {
        AdMessage t = message.data.getObject("signals");
        this.owner.signals = t;
    }
}
