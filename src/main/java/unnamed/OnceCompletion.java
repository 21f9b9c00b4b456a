/*
 * Completion node that passes only the first completion to its handler. An atomic compare-and-set
 * on a volatile int flag means repeated or concurrent complete calls reach the handler at most
 * once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCompletion extends CompletionNode {
    private volatile int _invoked$volatile;
    /**
     * The updater finds the field by this exact name, so renaming the field makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceCompletion.class, "_invoked$volatile");
    public final CompletionHandler handler;

    public OnceCompletion(CompletionHandler completionHandler) {
        this.handler = completionHandler;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void complete(Throwable th) {
        // Only the first completion reaches the handler
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.onCompletion(th);
        }
    }
}
