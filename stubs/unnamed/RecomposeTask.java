package unnamed;

import android.view.View;

/** Stand-in for the job Compose's window recomposer launches on create: runs the recomposer. */
public final class RecomposeTask implements StreamLifecycle {
    private final Recomposition recomposition;

    public RecomposeTask(StateRef stateRef, Recomposition recomposition, Event source, LifecycleObserver observer, View view, Continuation completion) {
        this.recomposition = recomposition;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return recomposition.runRecomposeAndApplyChanges((Continuation) continuation);
    }
}
