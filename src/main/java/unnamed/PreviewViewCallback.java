package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The renderer's input-surface hook: hands the new Surface to the view's onInputSurfaceReady on the main thread. */
public final class PreviewViewCallback implements Function1 {
    public final PreviewGlView view;

    public PreviewViewCallback(PreviewGlView view, int kind) {
        this.view = view;
    }

    @Override
    public Object invoke(Object surface) {
        MainThread.mainHandler.post(new UsbRunnable(8, view, surface));
        return Unit.INSTANCE;
    }
}
