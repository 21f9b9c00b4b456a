package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The renderer's hooks on its view: kind 0 asks for a frame, kind 1 reports the input surface lost on the main thread. */
public final class PreviewViewAction implements Function0 {
    public final PreviewGlView view;
    public final int kind;

    public PreviewViewAction(PreviewGlView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            view.requestRender();
        } else {
            MainThread.mainHandler.post(new TaskRunner(10, view));
        }
        return Unit.INSTANCE;
    }
}
