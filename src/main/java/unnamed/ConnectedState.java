package unnamed;

/** A sender is connected and has sent its header. */
public final class ConnectedState implements ReceiverState {
    public final String name;

    public ConnectedState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Connected: " + name;
    }
}
