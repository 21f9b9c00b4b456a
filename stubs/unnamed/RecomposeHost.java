package unnamed;

/** Stand-in for Compose runtime's Recomposer: its state lock, close cause and observable state. */
public final class RecomposeHost {
    public final Object lock = new Object();
    public Throwable closeCause;
    public final StateFlowHolder<LoopState> state = new StateFlowHolder<>(LoopState.Inactive);
}
