/*
 * Drives a recomposition from lifecycle events. ON_CREATE launches a RecomposeTask in the scope.
 * ON_START opens the frame clock's latch, resuming every continuation waiting on it, then unpauses
 * the recomposition and resumes whatever continuation it hands back. ON_STOP pauses it and
 * ON_DESTROY cancels it. Here the paused flag is read and written only under the recomposition's
 * stateLock, and the latch's open flag and waiter lists only under the latch's lock.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;

public final class LifecycleObserver implements LifecycleEventListener {
    public final Scope scope;
    /**
     * May be null, in which case ON_START skips the latch step.
     */
    public final FrameClock frameClock;
    public final Recomposition recomposition;
    public final StateRef stateRef;
    public final View view;

    public LifecycleObserver(Scope scope, FrameClock frameClock, Recomposition recomposition, StateRef stateRef, View view) {
        this.scope = scope;
        this.frameClock = frameClock;
        this.recomposition = recomposition;
        this.stateRef = stateRef;
        this.view = view;
    }

    @Override
    public final void onStateChanged(Event source, LifecycleEvent lifecycleEvent) {
        PendingResume pendingResume = null;
        switch (lifecycleEvent) {
            case ON_CREATE:
                Launcher.launch(this.scope, null, new RecomposeTask(this.stateRef, this.recomposition, source, this, this.view, null), 1);
                return;
            case ON_START:
                FrameClock clock = this.frameClock;
                if (clock != null) {
                    Latch latch = (Latch) clock.latch;
                    // The nested synchronized on the same lock is allowed because Java monitors
                    // are reentrant. Holding the outer lock keeps open from changing between the
                    // check and the swap.
                    synchronized (latch.lock) {
                        boolean z = false;
                        synchronized (latch.lock) {
                            z = latch.open;
                        }
                        if (!z) {
                            // Swap the waiter lists, open the latch and resume everyone waiting on it
                            ArrayList arrayList = latch.awaiters;
                            // Swapping reuses the two lists rather than allocating. The old
                            // awaiters list becomes spare and is cleared after the loop, so it is
                            // empty when the next swap picks it up.
                            latch.awaiters = latch.spare;
                            latch.spare = arrayList;
                            latch.open = true;
                            int size = arrayList.size();
                            for (int i = 0; i < size; i++) {
                                Continuation continuation = (Continuation) arrayList.get(i);
                                Unit unitValue = Unit.INSTANCE;
                                continuation.resumeWith(unitValue);
                            }
                            arrayList.clear();
                        }
                    }
                }
                Recomposition current = this.recomposition;
                synchronized (current.stateLock) {
                    // Only a paused recomposition is unpaused. takePending runs inside the lock,
                    // but the continuation is resumed after the lock is released, so its code does
                    // not run while stateLock is held.
                    if (current.paused) {
                        current.paused = false;
                        pendingResume = current.takePending();
                    }
                }
                if (pendingResume != null) {
                    Unit unitValue2 = Unit.INSTANCE;
                    ((PendingResumeImpl) pendingResume).resumeWith(unitValue2);
                    return;
                }
                return;
            case ON_STOP:
                Recomposition stopped = this.recomposition;
                // ON_STOP only sets paused. The next ON_START clears it and resumes what
                // takePending returns.
                synchronized (stopped.stateLock) {
                    stopped.paused = true;
                    return;
                }
            case ON_DESTROY:
                this.recomposition.cancel();
                return;
            // Any other event is ignored.
            default:
                return;
        }
    }
}
