package unnamed;

/** Stand-in for a lock-guarded group of controllers. */
public final class Group {
    public final Object lock = new Object();
    public final java.util.List<Controller> items = new java.util.ArrayList<>();
}
