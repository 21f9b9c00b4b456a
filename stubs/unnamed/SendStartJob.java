package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the launched job that sends an input session's start (or stop) request through its transport. */
public class SendStartJob implements Function2 {
    private final Transport transport;
    private final Object request;

    public SendStartJob(Transport transport, Object request, Continuation completion) {
        this.transport = transport;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        transport.send(request);
        return Unit.INSTANCE;
    }
}
