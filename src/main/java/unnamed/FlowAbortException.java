/*
 * A cancellation that stops a flow early and carries the FlowCollectorScope it was built with.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient FlowCollectorScope flow;

    public FlowAbortException(FlowCollectorScope flowCollectorScope) {
        super("Flow was aborted, no more elements needed");
        this.flow = flowCollectorScope;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Records an empty stack instead of capturing one, so creating it costs no stack walk.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
