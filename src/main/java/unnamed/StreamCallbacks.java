package unnamed;

/**
 * Combines the four callback interfaces so one implementation serves them all.
 */
public interface StreamCallbacks extends StreamLifecycle, FlowHost, StreamRendering, StreamStatus {}
