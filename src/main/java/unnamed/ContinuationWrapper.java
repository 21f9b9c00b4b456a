/*
 * Continuation passed to StateMachine.step. invokeSuspend stores the resumed value in
 * pendingValue, sets the sign bit of stateFlags, re-runs step with this object and returns step's
 * result.
 */
package unnamed;

public final class ContinuationWrapper extends BaseContinuation {
    public StateMachine delegate;
    public ResultCell result;
    public Object pendingValue;
    public int stateFlags;
    public final StateMachine owner;

    public ContinuationWrapper(StateMachine stateMachine, BaseContinuation continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.step(this);
    }
}
