package unnamed;

/** Stand-in for Compose runtime's ComposeNodeLifecycleCallback. */
public interface NodeLifecycleCallback {
    void onDeactivate();

    void onRelease();
}
