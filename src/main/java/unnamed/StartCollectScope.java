/*
 * A suspend block that starts a stream request at most once. When the session has no active
 * request, it creates one, launches a send job if a transport exists, and records the request so
 * that later runs do nothing.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartCollectScope extends FlowSource implements Function2 {
    public final StreamSession scope;

    public StartCollectScope(StreamSession session, Continuation continuation) {
        super(2, continuation);
        this.scope = session;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TaskScope taskScope = (TaskScope) obj;
        FlowSource task = (StartCollectScope) create((Continuation) obj2, taskScope);
        Unit unitValue = Unit.INSTANCE;
        // The body returns without suspending, so invoke runs it directly and returns Unit.
        task.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // unnamed.FlowSource
    public final Continuation create(Continuation continuation, Object obj) {
        return new StartCollectScope(this.scope, continuation);
    }

    @Override // unnamed.FlowSource
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StreamSession session = this.scope;
        if (session.activeRequest == null) {
            StartRequest request = new StartRequest();
            Transport transport = session.transport;
            if (transport != null) {
                SharedKt.launch(session.coroutineScope(), null, new SendStartJob(transport, request, null), 3);
            }
            // The request is recorded even without a transport, so no further start is sent until
            // StopCollectScope clears it.
            session.activeRequest = request;
        }
        return Unit.INSTANCE;
    }
}
