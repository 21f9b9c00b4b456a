package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Stand-in for Kotlin's BaseContinuationImpl: a suspend call's frame, resumed by running invokeSuspend again. */
public abstract class BaseContinuation implements Continuation {
    private final Continuation completion;

    public BaseContinuation(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    /** A result other than the suspension marker goes on to the completion. */
    @Override
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
