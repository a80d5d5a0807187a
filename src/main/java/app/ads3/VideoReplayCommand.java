/*
 * Singleton zero-argument Kotlin function whose only action is one helper call with the
 * NativeBridgeCommand tag and a fixed message that the replay command ran; it then returns Unit.
 */
package app.ads3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoReplayCommand extends Lambda implements Function0 {

    public static final VideoReplayCommand INSTANCE = new VideoReplayCommand(0);

    public VideoReplayCommand(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.activity.b0_2.q("NativeBridgeCommand", "Video replay command is run");
        return Unit.INSTANCE;
    }
}
