package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Stand-in for Kotlin suspend helpers re-entered by their continuations. */
public final class SuspendOps {
    private SuspendOps() {
    }

    /** A resumed frame passes nulls: the owner and source saved in it are used. */
    public static Object awaitNext(Owner owner, Source source, Continuation continuation) {
        if (owner == null) {
            StateMachineContinuation frame = (StateMachineContinuation) continuation;
            owner = frame.owner;
            source = frame.source;
        }
        return owner.awaitNext(source, continuation);
    }

    /** Stand-in for Compose's awaitEachGesture: the gesture block waits for pointer input, which nothing delivers here, so the call suspends. */
    public static Object awaitEachGesture(PointerScope scope, GestureTask block, Continuation continuation) {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
