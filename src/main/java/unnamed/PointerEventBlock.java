/*
 * A pointer-input handler whose id selects one of three gesture loops built around the stored
 * block: one for a StreamSession, a per-gesture handler for a GestureTarget, or a drag loop for a
 * CoroutineFrame. Each branch runs through FlowUtils.withScope or SuspendOps.awaitEachGesture. It
 * returns COROUTINE_SUSPENDED when that call suspends and Unit otherwise.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerEventBlock implements PointerInputEventHandler {
    public final int id;
    public final Object block;

    public PointerEventBlock(int id, Object block) {
        this.id = id;
        this.block = block;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerScope pointerScope, Continuation continuation) {
        Unit unitValue = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj = this.block;
        switch (this.id) {
            case 0:
                StreamSession session = (StreamSession) obj;
                session.getClass();
                Object result = FlowUtils.withScope(new GestureLoop(pointerScope, new PressTask(session, null), new SelectorLambda(5, session), new PointerCallback(pointerScope), null), continuation);
                // Handing COROUTINE_SUSPENDED back unchanged lets the calling coroutine suspend.
                // Any other result means the loop has finished, and Unit is returned.
                if (result == coroutineSingletons) {
                    return result;
                }
                return unitValue;
            case 1:
                Object gestureResult = SuspendOps.awaitEachGesture(pointerScope, new GestureTask((GestureTarget) obj, null), continuation);
                if (gestureResult == coroutineSingletons) {
                    return gestureResult;
                }
                return unitValue;
            default:
                // A single SharedRef is handed to the start, drag and move callbacks, so all three
                // read and write the same holder during the loop.
                SharedRef sharedRef = new SharedRef();
                CoroutineFrame coroutineFrame = (CoroutineFrame) obj;
                StartCallback startCallback = new StartCallback(0, coroutineFrame, sharedRef);
                DragCallback dragCallback = new DragCallback(sharedRef, pointerScope, coroutineFrame, 4);
                // The two FrameCallbacks share the same frame and differ only in their second
                // argument, 0 and 1.
                FrameCallback frameCallback = new FrameCallback(coroutineFrame, 0);
                FrameCallback frameCallback2 = new FrameCallback(coroutineFrame, 1);
                MoveCallback moveCallback = new MoveCallback(3, sharedRef, coroutineFrame);
                Object dragResult = FlowUtils.withScope(new DragLoop(coroutineFrame, pointerScope, startCallback, dragCallback, frameCallback, frameCallback2, moveCallback, null), continuation);
                if (dragResult != coroutineSingletons) {
                    return unitValue;
                }
                return dragResult;
        }
    }
}
