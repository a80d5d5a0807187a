/*
 * Forwards a buffer-end event from the native bridge to its current impression handle when invoked
 * as a no-argument function. It logs a message if no handle is set and a failure if the call
 * throws, and it returns Unit whether or not the event was delivered.
 */
package app.ads3;

import androidx.activity.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the buffer end command of the native bridge.
 */
public final class BufferEndCommand extends Lambda implements Function0 {
	public final NativeBridge bridge;

	public BufferEndCommand(NativeBridge bridge) {
		super(0);
		this.bridge = bridge;
	}

	@Override
	public final Object invoke() {
		NativeBridge bridge = this.bridge;
		try {
			ImpressionHandle impressionHandle = bridge.impressionHandle;
			// Stays null only when no handle exists, which triggers the missing-interface log.
			Unit unit = null;
			if (impressionHandle != null) {
				((BridgeImpression) impressionHandle).handleEvent(BufferEvent.BUFFER_END);
				unit = Unit.INSTANCE;
			}
			if (unit == null) {
				Logger.logMessage("NativeBridgeCommand", "Impression interface is missing in runBufferEnd");
			}
		}
		catch (Exception e) {
			Logger.logFailure("NativeBridgeCommand", "Invalid buffer end command: " + e);
		}
		return Unit.INSTANCE;
	}
}
