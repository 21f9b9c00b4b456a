package unnamed;

/** Stand-in for Compose UI's pointer interop dispatch state. */
public enum DispatchState {
    Dispatching,
    NotDispatching
}
