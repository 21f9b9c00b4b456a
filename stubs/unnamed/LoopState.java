package unnamed;

/** Stand-in for Compose runtime's Recomposer.State. */
public enum LoopState {
    ShutDown,
    Inactive
}
