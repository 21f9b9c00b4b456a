package unnamed;

/** Stand-in for Compose runtime's MutableVector. */
public final class TrackedList extends java.util.ArrayList<Object> {
}
