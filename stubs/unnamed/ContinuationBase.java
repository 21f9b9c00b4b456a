package unnamed;

/** Stand-in for Kotlin's ContinuationImpl: a BaseContinuation completed through a SuspendCallback. */
public abstract class ContinuationBase extends BaseContinuation {
    public ContinuationBase(SuspendCallback completion) {
        super(completion);
    }
}
