package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the launched job that releases an input session's pending item through its transport. */
public final class ReleaseItemJob implements Function2 {
    private final StreamSession session;
    private final PendingItem item;

    public ReleaseItemJob(StreamSession session, PendingItem item, Continuation completion) {
        this.session = session;
        this.item = item;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        session.transport.send(item);
        return Unit.INSTANCE;
    }
}
