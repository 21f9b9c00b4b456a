package unnamed;

/** Stand-in for Compose UI's Android dispatcher: the choreographer its frame callbacks are posted to. */
public final class FrameHolder {
    public final android.view.Choreographer choreographer;

    public FrameHolder(android.view.Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
