package unnamed;

/** Stand-in for Compose UI's pointer interop filter: whether the current gesture goes to the view. */
public final class DispatchHolder {
    public DispatchState dispatchState;
}
