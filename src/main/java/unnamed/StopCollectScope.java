/*
 * A suspend block that ends the session's active request. It wraps the request in a StopRequest,
 * launches a send job when a transport exists, and clears activeRequest. It does nothing when no
 * request is active.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StopCollectScope extends FlowSource implements Function2 {
    public final StreamSession scope;

    public StopCollectScope(StreamSession session, Continuation continuation) {
        super(2, continuation);
        this.scope = session;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TaskScope taskScope = (TaskScope) obj;
        FlowSource task = (StopCollectScope) create((Continuation) obj2, taskScope);
        Unit unitValue = Unit.INSTANCE;
        // invokeSuspend completes without suspending, so its result is ignored and Unit is
        // returned.
        task.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // unnamed.FlowSource
    public final Continuation create(Continuation continuation, Object obj) {
        return new StopCollectScope(this.scope, continuation);
    }

    @Override // unnamed.FlowSource
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StreamSession session = this.scope;
        StartRequest request = session.activeRequest;
        if (request != null) {
            StopRequest stopRequest = new StopRequest(request);
            Transport transport = session.transport;
            if (transport != null) {
                SharedKt.launch(session.coroutineScope(), null, new SendStopJob(transport, stopRequest, null), 3);
            }
            // The request is cleared even without a transport, which lets StartCollectScope create
            // a new request on its next run.
            session.activeRequest = null;
        }
        return Unit.INSTANCE;
    }
}
