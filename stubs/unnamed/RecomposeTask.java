package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function2;

/** Stand-in for the job Compose's window recomposer launches on create: runs the recomposer. */
public final class RecomposeTask implements Function2 {
    private final Recomposition recomposition;

    public RecomposeTask(StateRef stateRef, Recomposition recomposition, Event source, LifecycleObserver observer, View view, Continuation completion) {
        this.recomposition = recomposition;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return recomposition.runRecomposeAndApplyChanges((Continuation) continuation);
    }
}
