package unnamed;

/** Stand-in for kotlinx.coroutines' JobNode: a completion listener a job calls when it completes. */
public abstract class CompletionNode {
    public abstract boolean isCancellable();

    public abstract void complete(Throwable cause);
}
