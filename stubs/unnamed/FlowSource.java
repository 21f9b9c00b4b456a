package unnamed;

/** Stand-in for Kotlin's SuspendLambda: a suspend lambda's frame, made afresh for each call by create. */
public abstract class FlowSource extends BaseContinuation {
    /** The arity is the lambda's parameter count. */
    public FlowSource(int arity, Continuation completion) {
        super(completion);
    }

    public abstract Continuation create(Continuation completion, Object value);
}
