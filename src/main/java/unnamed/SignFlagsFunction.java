/*
 * A float transform that passes a value through the state's mapper and records the sign of the
 * result in two observable flags.
 */
package unnamed;

public final class SignFlagsFunction implements FloatTransform {
    public final DeltaState state;

    public SignFlagsFunction(DeltaState state) {
        this.state = state;
    }

    @Override
    public final float invoke(float v) {
        // NaN returns 0 without calling the mapper or touching either flag.
        if (Float.isNaN(v)) {
            return 0.0f;
        }
        float floatValue = ((Number) ((SelectorLambda) state.mapper).invoke(v)).floatValue();
        ((ObservableValue) state.positive).setValue(floatValue > 0.0f);
        ((ObservableValue) state.negative).setValue(floatValue < 0.0f);
        return floatValue;
    }
}
