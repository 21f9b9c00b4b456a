package unnamed;

/** Stand-in for a Compose UI value class wrapping one object (e.g. a DragAndDropEvent around its DragEvent). */
public final class EventHolder {
    public final int kind;
    public final Object value;

    public EventHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
