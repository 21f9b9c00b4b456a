package unnamed;

/** Stand-in for the launched job that sends an input session's stop request through its transport. */
public final class SendStopJob implements StreamLifecycle {
    private final Transport transport;
    private final StopRequest request;

    public SendStopJob(Transport transport, StopRequest request, Continuation completion) {
        this.transport = transport;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        transport.send(request);
        return UnitValue.INSTANCE;
    }
}
