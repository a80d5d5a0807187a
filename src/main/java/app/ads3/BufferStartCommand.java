/*
 * Forwards a buffer-start command to the bridge's current impression when invoked. It logs,
 * instead of throwing, when no impression is attached or when forwarding raises an exception.
 */
package app.ads3;

public final class BufferStartCommand extends lf.l_2 implements kf.a_2 {
  public final NativeBridge session;

  public BufferStartCommand(NativeBridge session) {
    super(0);
    this.session = session;
  }

  @Override
  public final Object invoke() {
    NativeBridge bridge = this.session;

    try {
      ImpressionHandle impression = bridge.impression;
      xe.z_2 result = null;
      if (impression != null) {
        BridgeImpression bridgeImpression = (BridgeImpression) impression;
        SkipType command = SkipType.BUFFER_START;
        bridgeImpression.onCommand(command);
        result = xe.z_2.a;
      }

      // result stays null only when the impression was absent, so this branch logs the missing
      // interface; the returned value is the same either way.
      if (result == null) {
        androidx.activity.b0_2.k("NativeBridgeCommand", "Impression interface is missing in runBufferStart");
      }
    } catch (Exception e) {
      androidx.activity.b0_2.q("NativeBridgeCommand", "Invalid bufer start command: " + e);
    }

    return xe.z_2.a;
  }
}
