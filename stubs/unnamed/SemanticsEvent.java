package unnamed;

/** Stand-in for Compose UI's ContentCaptureEvent: what happened to which node under which root. */
public final class SemanticsEvent {
    public final int id;
    public final int rootId;
    public final EventType type;
    public final Object data;

    public SemanticsEvent(int id, int rootId, EventType type, Object data) {
        this.id = id;
        this.rootId = rootId;
        this.type = type;
        this.data = data;
    }
}
