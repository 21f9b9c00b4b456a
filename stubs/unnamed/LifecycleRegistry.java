package unnamed;

/** Stand-in for AndroidX's LifecycleRegistry as ProcessLifecycleOwner holds it: takes lifecycle events. */
public interface LifecycleRegistry {
    void handleLifecycleEvent(LifecycleEvent event);
}
