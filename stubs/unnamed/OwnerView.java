package unnamed;

import android.view.MotionEvent;

/** Stand-in for Compose UI's AndroidComposeView: the pending hover exit, layout and semantics. */
public abstract class OwnerView {
    public boolean hoverPending;
    public MotionEvent hoverEvent;

    public abstract void dispatchHoverExit(MotionEvent event);

    public abstract void measureAndLayout(boolean sendPointerUpdate);

    public abstract SemanticsOwner getSemanticsOwner();
}
