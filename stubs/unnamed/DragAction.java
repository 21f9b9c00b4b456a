package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a Compose UI lambda class run on drag-and-drop nodes: kind 0 offers a starting drag
 * to a node (which then holds it if it takes drags, and the result records that it was accepted),
 * kind 9 ends the drag there. Other kinds stand for lambdas whose bodies are not modelled.
 */
public final class DragAction implements Function1 {
    public final int kind;
    public final EventHolder event;
    public final DropResult result;

    public DragAction(EventHolder event, DragSessionState root, DropResult result) {
        this.kind = 0;
        this.event = event;
        this.result = result;
    }

    public DragAction(int kind, EventHolder event) {
        this.kind = kind;
        this.event = event;
        this.result = null;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                DragSessionState node = (DragSessionState) arg;
                node.active = node.acceptsDrags;
                if (node.active) {
                    result.accepted = true;
                }
                return TraversalResult.ContinueTraversal;
            }
            case 9: {
                DragSessionState node = (DragSessionState) arg;
                node.active = false;
                node.lastEvent = event;
                return TraversalResult.ContinueTraversal;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
