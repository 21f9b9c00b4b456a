package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int index;
    public final Lambda function;

    public DoubleFunctionAdapter(Lambda functionWrapper, int i) {
        this.index = i;
        this.function = functionWrapper;
    }

    @Override
    public final double applyAsDouble(double d) {
        // Every index takes the same path. The function must be a Function1, and its result
        // must be a Number.
        switch (this.index) {
            case 0:
                Double boxed = Double.valueOf(d);
                return ((Number) ((Function1) this.function).invoke(boxed)).doubleValue();
            default:
                Double boxed2 = Double.valueOf(d);
                return ((Number) ((Function1) this.function).invoke(boxed2)).doubleValue();
        }
    }
}
