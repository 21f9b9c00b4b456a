package unnamed;

/** Stand-in for a Compose foundation drag-move callback: its kind, the gesture's shared ref and node body. */
public final class MoveCallback {
    public final int kind;
    public final SharedRef ref;
    public final CoroutineFrame frame;

    public MoveCallback(int kind, SharedRef ref, CoroutineFrame frame) {
        this.kind = kind;
        this.ref = ref;
        this.frame = frame;
    }
}
