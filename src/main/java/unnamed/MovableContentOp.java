/*
 * A single shared operation built with 0 ints, 4 objects and 1 flag. apply reads its four object
 * arguments from the stack, attaches the first movable content reference to the slot writer, logs
 * that the content's state could not be resolved, and then throws KotlinNothingValueException, so
 * it never returns normally.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

public final class MovableContentOp extends BaseOperation {
    public static final MovableContentOp MOVABLE_OP = new MovableContentOp(0, 4, 1);

    @Override
    public final void apply(ComposeStack stack, ApplyContext applier, ChangeList slots, RememberEventQueue rememberManager) {
        MovableContent reference = (MovableContent) stack.getArgument(2);
        MovableContent otherReference = (MovableContent) stack.getArgument(3);
        SlotWriter controlledComposition = (SlotWriter) stack.getArgument(1);
        ComposableNode parentContext = (ComposableNode) stack.getArgument(0);
        controlledComposition.attach(reference);
        Log2.error("Could not resolve state for movable content");
        throw new KotlinNothingValueException();
    }

    public MovableContentOp(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
