/*
 * Turns platform drag events for a view into calls on one DragSessionState. Each DragEvent is
 * wrapped in an EventHolder. Start runs a DragAction traversal and then notifies listeners.
 * Location, enter and exit are forwarded. Drop returns the session's answer. End runs a final
 * DragAction and empties listeners.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import androidx.compose.ui.draganddrop.AndroidDragAndDropManager$modifier$1;

public final class DragAndDropListener implements View.OnDragListener, DragHandler {
    public final DragSessionState session;
    public final ListenerSet listeners;
    public final AndroidDragAndDropManager$modifier$1 modifierNode;

    public DragAndDropListener() {
        DragSessionState dragSessionState = new DragSessionState();
        dragSessionState.startTime = 0L;
        this.session = dragSessionState;
        this.listeners = new ListenerSet();
        this.modifierNode = new AndroidDragAndDropManager$modifier$1(this);
    }

    @Override // android.view.View.OnDragListener
    public final boolean onDrag(View view, DragEvent event) {
        EventHolder dragEvent = new EventHolder(21, event);
        int action = event.getAction();
        DragSessionState dragSessionState = this.session;
        TraversalResult traversalResult = TraversalResult.ContinueTraversal;
        ListenerSet listenerSet = this.listeners;
        boolean z = false;
        // Action values are the DragEvent constants: 1 started, 2 location, 3 drop, 4 ended, 5
        // entered and 6 exited; any other value returns false.
        switch (action) {
            case 1:
                DropResult dropResult = new DropResult();
                DragAction dragAction = new DragAction(dragEvent, dragSessionState, dropResult);
                // The action is applied to the session first, and DragDispatcher carries it
                // further only when that returns ContinueTraversal.
                if (dragAction.invoke(dragSessionState) == traversalResult) {
                    DragDispatcher.dispatch(dragSessionState, dragAction);
                }
                // The start result is whether the traversal marked dropResult accepted; false
                // tells the platform this view wants no more events for the drag.
                z = dropResult.accepted;
                ListenerIterator it = new ListenerIterator(listenerSet);
                while (it.hasNext()) {
                    ((DragSessionState) it.next()).onStarted(dragEvent);
                }
                return z;
            case 2:
                dragSessionState.onMoved(dragEvent);
                break;
            case 3:
                return dragSessionState.onDrop(dragEvent);
            case 4:
                DragAction dragAction2 = new DragAction(9, dragEvent);
                if (dragAction2.invoke(dragSessionState) == traversalResult) {
                    DragDispatcher.dispatch(dragSessionState, dragAction2);
                }
                // Emptied after the end traversal, so no listener carries over into a later drag.
                listenerSet.clear();
                return false;
            case 5:
                dragSessionState.onEntered(dragEvent);
                break;
            case 6:
                dragSessionState.onExited(dragEvent);
                break;
        }
        return false;
    }
}
