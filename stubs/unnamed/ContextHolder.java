package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Kotlin's CoroutineContext: get, minusKey, fold and plus under the names the sources use. */
public interface ContextHolder {
    /** The element with this key, or null. */
    ContextElement andThen(ContextKey key);

    /** This context without the element with this key. */
    ContextHolder combine(ContextKey key);

    /** Folds the elements, left to right, into the initial value. */
    Object apply(Object initial, Function2 operation);

    /** This context with the other's elements added; the other's replace those with the same key. */
    ContextHolder transform(ContextHolder context);
}
