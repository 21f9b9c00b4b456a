package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int index;
    public final Lambda function;

    public DoubleFunctionAdapter(Lambda function, int index) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double operand) {
        // Every index takes the same path. The function must be a Function1, and its result
        // must be a Number.
        switch (this.index) {
            case 0:
                return ((Number) ((Function1) this.function).invoke(Double.valueOf(operand))).doubleValue();
            default:
                return ((Number) ((Function1) this.function).invoke(Double.valueOf(operand))).doubleValue();
        }
    }
}
