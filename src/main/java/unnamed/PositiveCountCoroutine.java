/*
 * A suspend lambda that tests whether an int is positive. invoke builds a fresh instance through
 * create, holding the count, and runs it at once. It returns TRUE for counts above zero and FALSE
 * for zero or negative counts.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositiveCountCoroutine extends FlowSource implements Function2 {
    public int count;

    @Override
    public final Object invoke(Object p0, Object p1) {
        int intValue = ((Number) p0).intValue();
        return ((PositiveCountCoroutine) create((Continuation) p1, intValue)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object p1) {
        // Every call gets its own instance, so separate calls never share a count field.
        PositiveCountCoroutine coroutine = new PositiveCountCoroutine(2, continuation);
        coroutine.count = ((Number) p1).intValue();
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return count > 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public PositiveCountCoroutine(int label, Continuation continuation) {
        super(label, continuation);
    }
}
