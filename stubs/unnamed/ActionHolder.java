package unnamed;

/** Stand-in for a Kotlin Ref captured by a Compose UI lambda: the drag-and-drop action it holds. */
public final class ActionHolder {
    public DragAction action;
}
