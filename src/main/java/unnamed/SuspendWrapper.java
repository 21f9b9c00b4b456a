/*
 * Continuation passed to Machine.step. invokeSuspend stores the resumed value, sets the sign bit
 * of stateFlags, calls step with 0L, null and this object, and returns the result.
 */
package unnamed;

public final class SuspendWrapper extends BaseContinuation {
    public Machine delegate;
    public long result;
    public Object pendingValue;
    public int stateFlags;
    public final Machine owner;

    public SuspendWrapper(Machine machine, BaseContinuation continuation) {
        super(continuation);
        this.owner = machine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.step(0L, null, this);
    }
}
