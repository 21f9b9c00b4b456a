package unnamed;

/** Stand-in for Compose UI's pointer interop filter: the touch handler it forwards motion events to. */
public final class Session {
    private final Handler handler;

    public Session(Handler handler) {
        this.handler = handler;
    }

    public Handler getHandler() {
        return handler;
    }
}
