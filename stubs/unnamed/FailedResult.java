package unnamed;

/** Stand-in for kotlinx.coroutines' completed-exceptionally state: it is that class under the project's name. */
public final class FailedResult extends kotlinx.coroutines.CompletedExceptionally {
    public FailedResult(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
