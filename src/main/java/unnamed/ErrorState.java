package unnamed;

/** Listening or the last stream failed. */
public final class ErrorState implements ReceiverState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "Error: " + message;
    }
}
