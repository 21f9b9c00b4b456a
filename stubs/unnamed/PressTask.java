package unnamed;

/** Stand-in for Compose foundation's press handler of a tap-gesture loop: the session it presses. */
public final class PressTask {
    public final StreamSession session;

    public PressTask(StreamSession session, Continuation continuation) {
        this.session = session;
    }
}
