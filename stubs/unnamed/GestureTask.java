package unnamed;

/** Stand-in for the per-gesture block of an awaitEachGesture loop: the target it handles. */
public final class GestureTask {
    public final GestureTarget target;

    public GestureTask(GestureTarget target, Continuation continuation) {
        this.target = target;
    }
}
