package unnamed;

/** Stand-in for AndroidX's LifecycleObserver marker: an object whose observer methods are called. */
public interface Listener {
}
