package unnamed;

/** Stand-in for AndroidX's ProcessLifecycleOwner: started and resumed counts and the events it sent. */
public final class LifecycleObserverState {
    public int startedCount;
    public int resumedCount;
    public boolean paused = true;
    public boolean stopped = true;
    public LifecycleRegistry registry;
}
