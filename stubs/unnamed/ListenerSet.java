package unnamed;

/** Stand-in for androidx.collection's ArraySet of the drag-and-drop nodes interested in the current drag. */
public final class ListenerSet extends java.util.LinkedHashSet<DragSessionState> {
}
