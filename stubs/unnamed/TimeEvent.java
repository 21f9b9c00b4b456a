package unnamed;

/** Stand-in for a Compose drag event: its packed Offset delta. */
public final class TimeEvent {
    public final long timestamp;

    public TimeEvent(long timestamp) {
        this.timestamp = timestamp;
    }
}
