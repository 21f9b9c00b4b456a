package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The cast preview's input surface is gone: the receiver starts no decoder on it. */
public final class SurfaceLostAction implements Function0 {
    public final CastReceiverController controller;

    public SurfaceLostAction(int kind, CastReceiverController controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        controller.receiver.surface = null;
        return Unit.INSTANCE;
    }
}
