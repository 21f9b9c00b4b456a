package unnamed;

/** Stand-in for a Kotlin Ref captured by a Compose UI lambda: the callback it holds. */
public final class CallbackHolder {
    public OnReadyCallback callback;
}
