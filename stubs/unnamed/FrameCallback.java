package unnamed;

/** Stand-in for a Compose foundation drag end or cancel callback (by kind) of a node body. */
public final class FrameCallback {
    public final CoroutineFrame frame;
    public final int kind;

    public FrameCallback(CoroutineFrame frame, int kind) {
        this.frame = frame;
        this.kind = kind;
    }
}
