/*
 * Holds the saved frames, result and label for CoroutineFrame.execute. invokeSuspend stores the
 * resumed value, sets the label's sign bit with Integer.MIN_VALUE while keeping its lower bits,
 * and calls execute again with this continuation.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
    public CoroutineFrame parent;
    public CallerFrame callerFrame;
    public StateFrame stateFrame;
    public Object resultValue;
    public int label;
    public final CoroutineFrame owner;

    public ResumeContinuation(CoroutineFrame coroutineFrame, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = coroutineFrame;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineFrame.execute(this.owner, null, this);
    }
}
