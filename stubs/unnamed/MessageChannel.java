package unnamed;

/** Stand-in for kotlinx's buffered channel as DataStore's actor queue uses it: a closable message queue. */
public final class MessageChannel {
    public final java.util.ArrayDeque<Object> messages = new java.util.ArrayDeque<>();
    public Throwable closeCause;
    public boolean closed;

    /** Closes for new messages; those already queued can still be polled. */
    public boolean close(Throwable cause, boolean cancel) {
        if (closed) {
            return false;
        }
        closed = true;
        closeCause = cause;
        return true;
    }

    /** The next queued message; once closed and drained, the closed token; else null. */
    public Object poll() {
        Object message = messages.poll();
        return message != null || !closed ? message : ClosedMarker.INSTANCE;
    }
}
