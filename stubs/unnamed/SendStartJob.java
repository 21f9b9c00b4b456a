package unnamed;

/** Stand-in for the launched job that sends an input session's start request through its transport. */
public final class SendStartJob implements StreamLifecycle {
    private final Transport transport;
    private final StartRequest request;

    public SendStartJob(Transport transport, StartRequest request, Continuation completion) {
        this.transport = transport;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        transport.send(request);
        return UnitValue.INSTANCE;
    }
}
