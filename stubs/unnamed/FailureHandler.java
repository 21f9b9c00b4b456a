package unnamed;

/** Stand-in for a Compose UI internal that is told of a failure. */
public interface FailureHandler {
    void onFailure(Throwable error);
}
