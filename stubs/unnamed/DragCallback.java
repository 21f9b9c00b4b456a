package unnamed;

/** Stand-in for a Compose foundation drag callback: the gesture's shared ref, pointer scope, node body and kind. */
public final class DragCallback {
    public final SharedRef ref;
    public final PointerScope scope;
    public final CoroutineFrame frame;
    public final int kind;

    public DragCallback(SharedRef ref, PointerScope scope, CoroutineFrame frame, int kind) {
        this.ref = ref;
        this.scope = scope;
        this.frame = frame;
        this.kind = kind;
    }
}
