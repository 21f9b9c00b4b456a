package unnamed;

/** Stand-in for a Compose frame-callback handle: the choreographer callback of a frame request. */
public interface TaskHandle extends android.view.Choreographer.FrameCallback {
}
