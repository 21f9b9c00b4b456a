package unnamed;

/** Stand-in for the launched job that sends an input session's stop request: SendStartJob's work. */
public final class SendStopJob extends SendStartJob {
    public SendStopJob(Transport transport, StopRequest request, Continuation completion) {
        super(transport, request, completion);
    }
}
