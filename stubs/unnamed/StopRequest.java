package unnamed;

/** Stand-in for an input session's stop request, naming the start request it ends. */
public final class StopRequest {
    public final StartRequest start;

    public StopRequest(StartRequest start) {
        this.start = start;
    }
}
