package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a Kotlin Ref captured by a Compose UI lambda: the callback it holds. */
public final class CallbackHolder {
    public Function1 callback;
}
