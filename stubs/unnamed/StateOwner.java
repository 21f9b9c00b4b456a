package unnamed;

/** Stand-in for a Compose state owner: its node registry and whether it is active. */
public final class StateOwner {
    public final NodeRegistry registry = new NodeRegistry();
    public final ObservableValue active = new ObservableValue(false);
}
