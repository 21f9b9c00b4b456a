package unnamed;

/** Listening or a sender's stream failed, with the message to show. */
public final class FailureEvent implements ReceiverEvent {
    public final String message;

    public FailureEvent(String message) {
        this.message = message;
    }
}
