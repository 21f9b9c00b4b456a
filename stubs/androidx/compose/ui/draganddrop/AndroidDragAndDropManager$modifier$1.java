package androidx.compose.ui.draganddrop;

import unnamed.DragAndDropListener;

/** Stand-in for Compose UI's drag-and-drop manager modifier element: the manager it attaches. */
public final class AndroidDragAndDropManager$modifier$1 {
    public final DragAndDropListener manager;

    public AndroidDragAndDropManager$modifier$1(DragAndDropListener manager) {
        this.manager = manager;
    }
}
