package unnamed;

/**
 * Stand-in for Compose UI's drag-and-drop modifier node (a traversable node): whether it takes a
 * drag that starts, whether it holds the current drag, and the last drag event it was given.
 */
public class DragSessionState extends TraversableNode {
    public long startTime;
    public boolean acceptsDrags;
    public boolean active;
    public EventHolder lastEvent;

    public void onStarted(EventHolder event) {
        lastEvent = event;
    }

    public void onMoved(EventHolder event) {
        lastEvent = event;
    }

    public void onEntered(EventHolder event) {
        lastEvent = event;
    }

    public void onExited(EventHolder event) {
        lastEvent = event;
    }

    /** A drop is taken by a node that holds the drag. */
    public boolean onDrop(EventHolder event) {
        lastEvent = event;
        return active;
    }
}
