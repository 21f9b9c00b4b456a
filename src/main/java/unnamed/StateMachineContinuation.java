/*
 * A continuation frame that holds the owner, source, result and label for SuspendOps.awaitNext
 * across suspensions.
 */
package unnamed;

public final class StateMachineContinuation extends BaseContinuation {
    public Owner owner;
    public Source source;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label before re-entering awaitNext marks this call as a
        // resumption of the frame.
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.awaitNext(null, null, this);
    }

    public StateMachineContinuation(Continuation continuation) {
        super(continuation);
    }
}
