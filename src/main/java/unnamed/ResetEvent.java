package unnamed;

/** A sender was accepted on the listening port; the status starts again from idle. */
public final class ResetEvent implements ReceiverEvent {
    public static final ResetEvent value = new ResetEvent();
}
