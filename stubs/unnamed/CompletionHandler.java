package unnamed;

/** Stand-in for kotlinx.coroutines' CompletionHandler: called with the cause, or null, when a job completes. */
public interface CompletionHandler {
    void onCompletion(Throwable cause);
}
