package unnamed;

/** Stand-in for Kotlin's CoroutineSingletons: the marker a suspend call returns when it suspends. */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
