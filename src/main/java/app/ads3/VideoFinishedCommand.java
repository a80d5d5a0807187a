/*
 * Zero-arity command that marks a NativeBridge's impression as completed by sending it
 * BufferEvent.COMPLETED. It logs instead when no impression is set or when the update throws.
 */
package app.ads3;

import kf.Function0;
import lf.Lambda;
import xe.Unit;

public final class VideoFinishedCommand extends Lambda implements Function0 {
    public final NativeBridge owner;

    public VideoFinishedCommand(NativeBridge nativeBridge) {
        super(0);
        this.owner = nativeBridge;
    }

    @Override
    public Object invoke() {
        NativeBridge nativeBridge = this.owner;
        // This call sits outside the try, so a null owner throws NullPointerException to the
        // caller instead of being logged.
        nativeBridge.getClass();
        try {
            ImpressionHandle impressionHandle = nativeBridge.impression;
            Object result = null;
            // result stays null only when impression is missing, which selects the log line below,
            // and a ClassCastException from the cast lands in the catch.
            if (impressionHandle != null) {
                ((BridgeImpression) impressionHandle).updateState(BufferEvent.COMPLETED);
                result = Unit.a;
            }
            if (result == null) {
                androidx.activity.b0_2.k("NativeBridgeCommand", "Impression interface is missing in runVideoFinished");
            }
        } catch (Exception e2) {
            androidx.activity.b0_2.q("NativeBridgeCommand", "Invalid buffer end command: " + e2);
        }
        return Unit.a;
    }
}
