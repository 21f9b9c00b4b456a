package unnamed;

/** A sender's stream ended normally. */
public final class StoppedEvent implements ReceiverEvent {
    public static final StoppedEvent value = new StoppedEvent();
}
