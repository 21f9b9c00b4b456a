package unnamed;

/** Stand-in for Compose's frame clock: the lock-guarded frame callbacks awaiting a frame. */
public final class TaskRegistry {
    public final Object lock = new Object();
    public final java.util.List<TaskHandle> callbacks = new java.util.ArrayList<>();
}
