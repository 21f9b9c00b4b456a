package androidx.compose.ui.input.pointer;

import unnamed.Continuation;
import unnamed.PointerScope;

/** Stand-in for Compose UI's PointerInputEventHandler: the suspend block run in a pointer input scope. */
public interface PointerInputEventHandler {
    Object invoke(PointerScope scope, Continuation continuation);
}
