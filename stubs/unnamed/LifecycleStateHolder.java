package unnamed;

/** Stand-in for AndroidX lifecycle's LifecycleRegistry: a lifecycle with its current state. */
public final class LifecycleStateHolder extends ObservableLifecycle {
    public LifecycleState state = LifecycleState.INITIALIZED;
}
