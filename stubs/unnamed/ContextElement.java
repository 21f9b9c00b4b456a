package unnamed;

/** Stand-in for Kotlin's CoroutineContext.Element: a context of one element, found by its key. */
public interface ContextElement extends ContextHolder {
    ContextKey getKey();
}
