package unnamed;

/** Stand-in for a Compose foundation drag-start callback: its kind, node body and the gesture's shared ref. */
public final class StartCallback {
    public final int kind;
    public final CoroutineFrame frame;
    public final SharedRef ref;

    public StartCallback(int kind, CoroutineFrame frame, SharedRef ref) {
        this.kind = kind;
        this.frame = frame;
        this.ref = ref;
    }
}
