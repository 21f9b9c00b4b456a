package unnamed;

/** Stand-in for Compose UI's content-capture event types. */
public enum EventType {
    VIEW_DISAPPEAR
}
