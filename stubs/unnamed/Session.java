package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's pointer interop filter: the touch handler (a MotionEvent to a Boolean) it forwards motion events to. */
public final class Session {
    private final Function1 handler;

    public Session(Function1 handler) {
        this.handler = handler;
    }

    public Function1 getHandler() {
        return handler;
    }
}
