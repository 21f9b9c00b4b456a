package unnamed;

/** Stand-in for the Compose node whose gestures a GestureTask handles. */
public interface GestureTarget {
}
