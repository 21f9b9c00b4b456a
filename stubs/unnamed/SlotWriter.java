package unnamed;

/** Stand-in for Compose runtime's ControlledComposition, taking movable content in. */
public final class SlotWriter {
    public MovableContent attached;

    public void attach(MovableContent content) {
        attached = content;
    }
}
