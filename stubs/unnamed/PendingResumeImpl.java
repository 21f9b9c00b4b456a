package unnamed;

/** Stand-in for kotlinx's CancellableContinuationImpl: resumes the continuation it wraps. */
public final class PendingResumeImpl implements PendingResume {
    private final Continuation delegate;

    public PendingResumeImpl(Continuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
