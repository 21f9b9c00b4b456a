package unnamed;

/** Stand-in for AndroidX's LifecycleEventObserver. */
public interface LifecycleEventListener {
    void onStateChanged(Event source, LifecycleEvent event);
}
