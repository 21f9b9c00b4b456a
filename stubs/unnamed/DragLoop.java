package unnamed;

/** Stand-in for Compose foundation's drag-gesture loop (detectDragGestures body): its node body, scope and callbacks. */
public final class DragLoop {
    public final CoroutineFrame frame;
    public final PointerScope scope;
    public final StartCallback onStart;
    public final DragCallback onDrag;
    public final FrameCallback onEnd;
    public final FrameCallback onCancel;
    public final MoveCallback onMove;

    /**
     * The continuation is dropped, whereas Kotlin's suspend lambda keeps it to resume on
     * completion.
     */
    public DragLoop(CoroutineFrame frame, PointerScope scope, StartCallback onStart, DragCallback onDrag, FrameCallback onEnd, FrameCallback onCancel, MoveCallback onMove, Continuation continuation) {
        this.frame = frame;
        this.scope = scope;
        this.onStart = onStart;
        this.onDrag = onDrag;
        this.onEnd = onEnd;
        this.onCancel = onCancel;
        this.onMove = onMove;
    }
}
