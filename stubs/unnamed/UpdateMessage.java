package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CompletedExceptionally;

/** Stand-in for DataStore's Message.Update: the deferred that acknowledges the update. */
public final class UpdateMessage {
    public final Ack ack = new Ack();

    /** Stand-in for the update's CompletableDeferred, completed with a final state. */
    public static final class Ack {
        public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

        /** A completed-exceptionally state fails the deferred with its cause; any other state is its value. */
        public boolean complete(Object state) {
            return state instanceof CompletedExceptionally
                    ? deferred.completeExceptionally(((CompletedExceptionally) state).cause)
                    : deferred.complete(state);
        }
    }
}
