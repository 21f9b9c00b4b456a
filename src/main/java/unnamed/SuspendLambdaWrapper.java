package unnamed;

import kotlin.Unit;

public final class SuspendLambdaWrapper implements StreamLifecycle {
    public final int kind;
    public final Object handler;
    public final StreamStatus receiver;
    public final int flags;

    /**
     * The argument order differs from the field order: the third parameter becomes flags and the
     * fourth becomes kind.
     */
    public SuspendLambdaWrapper(Object obj, StreamStatus y, int i, int i2) {
        this.kind = i2;
        this.handler = obj;
        this.receiver = y;
        this.flags = i;
    }

    @Override // unnamed.StreamLifecycle
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind 0 restarts ActionPair; every other kind restarts CallbackContent with the same two
        // stored arguments.
        switch (this.kind) {
            case 0:
                // The low bit is set on the stored flags before they are passed back to the
                // composable being restarted.
                int changed = Support.updateChangedFlags(this.flags | 1);
                SharedKt.ActionPair((Action) this.handler, (Action) this.receiver, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = Support.updateChangedFlags(this.flags | 1);
                ErrorHandlingKt.CallbackContent((ContentSpec) this.handler, (OnReadyCallback) this.receiver, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
