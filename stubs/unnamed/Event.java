package unnamed;

/** Stand-in for AndroidX's LifecycleOwner: the source of lifecycle events. */
public interface Event {
    ObservableLifecycle getLifecycle();
}
