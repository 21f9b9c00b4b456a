package unnamed;

/** Stand-in for Compose runtime's Recomposer: paused while the window is stopped, with the continuation waiting for work. */
public abstract class Recomposition {
    public final Object stateLock = new Object();
    public boolean paused;
    public PendingResume pending;

    /** The continuation waiting for work, taken so it is resumed once. */
    public PendingResume takePending() {
        PendingResume taken = pending;
        pending = null;
        return taken;
    }

    public abstract Object runRecomposeAndApplyChanges(Continuation continuation);

    public abstract void cancel();
}
