/*
 * A function-reference adapter whose kind routes one argument to a receiver method. The targets
 * are enabling or disabling a stream session, adding an action to a listener list, handling cast
 * receiver events, reporting failures, and the activity's picture-in-picture and keep-screen-on
 * toggles. Each branch casts the stored receiver and the argument to the types it expects, so a
 * kind paired with the wrong receiver fails with ClassCastException.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

import com.cylerel.hdmi.MainActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ParamInvokeAction extends FunctionRefBase implements Function1 {
    /**
     * Picks the branch in invoke. It is fixed at construction and passed separately from the
     * reference metadata given to the superclass.
     */
    public final int kind;

    public ParamInvokeAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /** Hands the event to invoke on the main thread, in the order posted. */
    public final void post(Object event) {
        MainThread.mainHandler.post(() -> invoke(event));
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                StreamSession session = (StreamSession) this.receiver;
                // True enables the session. False launches a ReleaseItemJob for each pending item,
                // but only when a transport exists, and then clears the set.
                if (booleanValue) {
                    session.onEnabled();
                } else {
                    Transport transport = session.transport;
                    MutableScatterSet pendingItems = session.pendingItems;
                    if (transport != null) {
                        Object[] elements = pendingItems.elements;
                        long[] metadata = pendingItems.metadata;
                        // Walks the set's metadata words, each covering eight slots. When there
                        // are fewer than two words, lastGroup is negative and nothing is scanned.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Skip groups whose slots are all empty or deleted
                                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // Groups before the last scan 8 slots and the last group scans
                                    // 7. With lastGroup 1, group 0 gives 8 - 0 = 8 and group 1
                                    // gives 8 - 1 = 7, after which the loop breaks.
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // Only slots whose low metadata byte is below 128 are
                                        // treated as holding an element. Shifting the word right
                                        // by 8 moves on to the next slot.
                                        if ((255 & word) < 128) {
                                            // The element index is group times 8 plus slot; for
                                            // example, group 1 slot 2 reads elements[10].
                                            PendingItem item = (PendingItem) elements[(group << 3) + slot];
                                            SharedKt.launch(session.coroutineScope(), null, new ReleaseItemJob(session, item, null), 3);
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // Clearing runs even when the transport is null, so in that case items are
                    // dropped without any release job.
                    pendingItems.clear();
                }
                return Unit.INSTANCE;
            case 1:
                Function0 action = (Function0) obj;
                ActionList actionList = ((ListenerHost) this.receiver).actions;
                // Adds the action only if it is absent, so registering the same Function0 twice
                // keeps a single entry.
                if (actionList.indexOf(action) < 0) {
                    actionList.add(action);
                }
                return Unit.INSTANCE;
            case 2:
                ReceiverEvent event = (ReceiverEvent) obj;
                Intrinsics.checkNotNullParameter(event, "p0");
                CastReceiverController castReceiverController = (CastReceiverController) this.receiver;
                castReceiverController.getClass();
                // A size event resizes the preview viewport and, while the state is streaming,
                // builds a StreamingState with the new size and the old codec.
                if (event instanceof VideoSizeEvent) {
                    PreviewGlView previewGlView = castReceiverController.surfaceView;
                    if (previewGlView != null) {
                        VideoSizeEvent videoSizeEvent = (VideoSizeEvent) event;
                        previewGlView.setViewport(videoSizeEvent.width, videoSizeEvent.height);
                    }
                    Object value = castReceiverController.stateHolder.getValue();
                    StreamingState streaming = value instanceof StreamingState ? (StreamingState) value : null;
                    if (streaming != null) {
                        MutableFlowState stateCell = castReceiverController.stateHolder;
                        int width = ((VideoSizeEvent) event).width;
                        String codec = streaming.codec;
                        int height = ((VideoSizeEvent) event).height;
                        stateCell.compareAndSet(null, new StreamingState(width, height, codec));
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                // Stopped and reset events leave the idle state. Device name, stream info and
                // failure events map to connected, streaming (codec fixed to H.264) and error
                // states, and any other event type throws NoWhenBranchMatchedException.
                Object nextState = IdleState.INSTANCE;
                if (!(event instanceof StoppedEvent)) {
                    if (event instanceof DeviceNameEvent) {
                        String name = ((DeviceNameEvent) event).name;
                        nextState = new ConnectedState(name);
                    } else if (event instanceof StreamInfoEvent) {
                        PreviewGlView previewGlView2 = castReceiverController.surfaceView;
                        if (previewGlView2 != null) {
                            previewGlView2.setViewport(((StreamInfoEvent) event).width, ((StreamInfoEvent) event).height);
                        }
                        int width = ((StreamInfoEvent) event).width;
                        int height = ((StreamInfoEvent) event).height;
                        nextState = new StreamingState(width, height, "H.264");
                    } else if (event instanceof VideoSizeEvent) {
                        nextState = (ReceiverState) castReceiverController.stateHolder.getValue();
                    } else if (!(event instanceof ResetEvent)) {
                        if (!(event instanceof FailureEvent)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        nextState = new ErrorState(((FailureEvent) event).message);
                    }
                }
                // Publishes the chosen state through stateHolder.update, the same holder that the
                // size branch reads.
                castReceiverController.stateHolder.update(null, nextState);
                return Unit.INSTANCE;
            case 3:
                Throwable error = (Throwable) obj;
                ((FailureHandler) this.receiver).onFailure(error);
                return Unit.INSTANCE;
            // Kind 4 forwards the boolean to MainActivity.enterPip, and any other remaining kind
            // forwards it to keepScreenOn.
            case 4:
                ((MainActivity) this.receiver).enterPip(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                ((MainActivity) this.receiver).keepScreenOn(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
