package unnamed;

/** Stand-in for Compose's Brush base, whose file also holds a state helper. */
public class BrushBase {
    public static MutableFlowState stateFlowOf(Object value) {
        return new MutableFlowState(value);
    }

    /** Stand-in for Compose UI's clip(shape); one name of Checks.clip. */
    public static UiModifier clip(ModifierChain modifier, Shapes shape) {
        return Checks.clip(modifier, shape);
    }
}
