package unnamed;

/** Stand-in for a Compose gesture node's suspend body, re-entered through ResumeContinuation. */
public interface CoroutineFrame {
    Object run(Object arg, Continuation continuation);

    static Object execute(CoroutineFrame frame, Object arg, Continuation continuation) {
        return frame.run(arg, continuation);
    }
}
