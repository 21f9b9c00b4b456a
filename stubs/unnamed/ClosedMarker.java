package unnamed;

/** Stand-in for kotlinx channels' closed token: what polling a closed, drained channel gives. */
public final class ClosedMarker {
    public static final ClosedMarker INSTANCE = new ClosedMarker();

    private ClosedMarker() {
    }
}
