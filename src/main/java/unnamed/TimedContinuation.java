/*
 * Holds saved state for TimeSource.measure. invokeSuspend stores the resumed value, sets the
 * label's sign bit and calls measure on the owner with both offset arguments zero.
 */
package unnamed;

public final class TimedContinuation extends BaseContinuation {
    public TimeSource parent;
    public long lowOffset;
    public long highOffset;
    public Object result;
    public int label;
    public final TimeSource owner;

    public TimedContinuation(TimeSource timeSource, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = timeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.measure(0L, 0L, this);
    }
}
