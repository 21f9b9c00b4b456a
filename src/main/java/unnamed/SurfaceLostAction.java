package unnamed;

import kotlin.Unit;

/** The cast preview's input surface is gone: the receiver starts no decoder on it. */
public final class SurfaceLostAction implements Action {
    public final CastReceiverController controller;

    public SurfaceLostAction(int kind, CastReceiverController controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        controller.sink.surface = null;
        return Unit.INSTANCE;
    }
}
