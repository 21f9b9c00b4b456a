/*
 * Runs one of many small actions chosen by caseIndex, using the two captured objects and, in some
 * cases, the argument passed to invoke. caseIndex and both captures are final, so each instance
 * performs the same case on every call. Register-style cases add something and return a handle
 * built from the same objects; remove-style cases take it back out, several of them while holding
 * the owner's lock.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import java.util.concurrent.CancellationException;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CompletedExceptionally;

public final class SwitchLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final Object capturedFirst;
    public final Object capturedSecond;

    public SwitchLambda(int caseIndex, Object first, Object second) {
        super(1);
        this.caseIndex = caseIndex;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    /**
     * Cases 0, 1, 2, 12, 20, 21, 22 and 23 return a handle object. Every other case returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (caseIndex) {
            case 0: {
                // The listener is registered on the application context, but the
                // DisposableExtension with tag 0 keeps the context that was captured, together
                // with the listener.
                Context context = (Context) capturedFirst;
                Context applicationContext = context.getApplicationContext();
                ConfigChangeListener listener = (ConfigChangeListener) capturedSecond;
                applicationContext.registerComponentCallbacks(listener);
                return new DisposableExtension(0, context, listener);
            }
            case 1: {
                Context context = (Context) capturedFirst;
                Context applicationContext = context.getApplicationContext();
                TrimCallbacks callbacks = (TrimCallbacks) capturedSecond;
                applicationContext.registerComponentCallbacks(callbacks);
                return new DisposableExtension(1, context, callbacks);
            }
            case 2: {
                PositionProvider provider = (PositionProvider) capturedSecond;
                PopupHost host = (PopupHost) capturedFirst;
                // The provider is set first and updatePosition runs after it; the returned
                // SimpleDisposable(0) holds neither object.
                host.setPositionProvider(provider);
                host.updatePosition();
                return new SimpleDisposable(0);
            }
            case 3: {
                TaskRegistry registry = (TaskRegistry) capturedFirst;
                TaskHandle handle = (TaskHandle) capturedSecond;
                // Holding registry.lock keeps this removal from interleaving with any other block
                // synchronized on that lock.
                synchronized (registry.lock) {
                    registry.callbacks.remove(handle);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((FrameHolder) capturedFirst).choreographer.removeFrameCallback((TaskHandle) capturedSecond);
                return Unit.INSTANCE;
            }
            case 5: {
                // arg is the receiver of combine and capturedSecond its operand; only the combined
                // value is emitted.
                Combinable combined = ((Combinable) arg).combine((Combinable) capturedSecond);
                ((Emitter) capturedFirst).emit(combined);
                return Unit.INSTANCE;
            }
            case 6: {
                TraversableNode node = (TraversableNode) arg;
                Function1 callback = ((CallbackHolder) capturedSecond).callback;
                // The callback is read from the holder at invoke time, not at capture time, so a
                // later change to that field is seen.
                TraversableNode.visit(node, (Target) capturedFirst, callback);
                return Unit.INSTANCE;
            }
            case 7: {
                Frame frame = (Frame) arg;
                // drawContent runs before drawWithBrush, so the layer's content brush is drawn
                // after the frame's own content.
                frame.drawContent();
                DrawUtils.drawWithBrush(frame, ((Layer) capturedFirst).content, (Style) capturedSecond, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 8: {
                Frame frame = (Frame) arg;
                frame.drawContent();
                DrawUtils.drawWithBrush(frame, (Brush) capturedFirst, (Style) capturedSecond, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 9: {
                ((NodeRegistry) ((EventHolder) capturedFirst).value).remove((Node) capturedSecond);
                return Unit.INSTANCE;
            }
            case 10: {
                Pool pool = (Pool) capturedFirst;
                Object lock = pool.lock;
                PoolListener listener = (PoolListener) capturedSecond;
                // The removal and the empty check share one lock hold, so activeCount drops to 0
                // exactly when this removal leaves no listener; otherwise it is left unchanged.
                synchronized (lock) {
                    pool.listeners.remove(listener);
                    if (pool.listeners.isEmpty()) {
                        pool.activeCount.set(0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Delegate delegate = (Delegate) capturedSecond;
                ((Registry) capturedFirst).unregister(delegate);
                return Unit.INSTANCE;
            }
            case 12: {
                StateOwner owner = (StateOwner) capturedFirst;
                NodeRegistry registry = owner.registry;
                NodeRef ref = (NodeRef) capturedSecond;
                // The ref is added to the registry before active becomes TRUE, and the
                // DisposableExtension with tag 2 keeps owner and ref.
                registry.add(ref);
                owner.active.setValue(Boolean.TRUE);
                return new DisposableExtension(2, owner, ref);
            }
            case 13: {
                Group group = (Group) capturedFirst;
                Object lock = group.lock;
                Controller item = (Controller) capturedSecond;
                synchronized (lock) {
                    group.items.remove(item);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                MotionEvent event = (MotionEvent) arg;
                DispatchHolder holder = (DispatchHolder) capturedFirst;
                Session session = (Session) capturedSecond;
                // Only for ACTION_DOWN is the handler's Boolean result read and stored in
                // dispatchState. For later events of the gesture the handler still runs, but its
                // result is ignored.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    Object result = session.getHandler().invoke(event);
                    // For ACTION_DOWN the handler must return a non-null Boolean: true yields
                    // Dispatching and false yields NotDispatching.
                    holder.dispatchState = ((Boolean) result).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    session.getHandler().invoke(event);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Throwable cause = (Throwable) arg;
                RecomposeHost host = (RecomposeHost) capturedFirst;
                Object lock = host.lock;
                Throwable error = (Throwable) capturedSecond;
                synchronized (lock) {
                    // capturedSecond decides closeCause. When it is null, closeCause is null
                    // whatever the cause; otherwise closeCause is that error, with cause added as
                    // suppressed unless cause is null or a CancellationException. Example:
                    // IOException plus CancellationException gives the IOException alone;
                    // IOException plus IllegalStateException gives the IOException carrying the
                    // other as suppressed.
                    if (error != null) {
                        if (cause != null) {
                            if (cause instanceof CancellationException) {
                                cause = null;
                            }
                            if (cause != null) {
                                ExceptionsKt.addSuppressed(error, cause);
                            }
                        }
                    } else {
                        error = null;
                    }
                    host.closeCause = error;
                    // closeCause is written before the state moves to ShutDown, both under
                    // host.lock, so code synchronized on that lock sees them together.
                    host.state.update(null, LoopState.ShutDown);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ((Composition) capturedFirst).observe(arg);
                ValueCallback callback = (ValueCallback) capturedSecond;
                if (callback != null) {
                    callback.accept(arg);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                long offset = ((TimeEvent) arg).timestamp;
                // The timestamp goes to OffsetMath.restrict with 1 for a horizontal axis and 2 for
                // any other axis; the restricted value is dispatched with 1.
                long restricted = ((LayoutConfig) capturedSecond).axis == Axis.Horizontal
                        ? OffsetMath.restrict(offset, 1)
                        : OffsetMath.restrict(offset, 2);
                ((ValueSink) capturedFirst).dispatch(restricted, 1);
                return Unit.INSTANCE;
            }
            case 18: {
                Throwable cause = (Throwable) arg;
                ((DragAction) capturedFirst).invoke(cause);
                QueueOwner queueOwner = (QueueOwner) capturedSecond;
                queueOwner.channel.close(cause, false);
                Unit next;
                Unit unit;
                // fail every update still waiting in the queue
                do {
                    // Each round polls one message, and a null or a ClosedMarker leaves next null
                    // and ends the loop. Every UpdateMessage polled has its ack completed
                    // exceptionally, with cause or, when cause is null, a new
                    // CancellationException. Example: with two updates queued, both are failed in
                    // two rounds, and the loop stops at the first poll that yields no update.
                    Object message = queueOwner.channel.poll();
                    boolean closed = message instanceof ClosedMarker;
                    next = null;
                    if (closed) {
                        message = null;
                    }
                    unit = Unit.INSTANCE;
                    if (message != null) {
                        UpdateMessage update = (UpdateMessage) message;
                        Throwable failure = cause == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : cause;
                        update.ack.complete(new CompletedExceptionally(failure, false));
                        next = unit;
                    }
                } while (next != null);
                return unit;
            }
            case 19: {
                TraversableNode node = (TraversableNode) arg;
                DragAction action = ((ActionHolder) capturedSecond).action;
                TraversableNode.visit(node, (Target) capturedFirst, action);
                return Unit.INSTANCE;
            }
            case 20: {
                // The task is built from capturedSecond and null and launched on the captured
                // scope with null and 1; the returned SimpleDisposable(1) keeps no reference to
                // the task.
                ScopeTask task = new ScopeTask((ScopeOwner) capturedSecond, null);
                Tasks.launch((TaskScope) capturedFirst, null, task, 1);
                return new SimpleDisposable(1);
            }
            case 21: {
                ScopeOwner owner = (ScopeOwner) capturedFirst;
                TrackedList children = owner.children;
                ScopeOwner child = (ScopeOwner) capturedSecond;
                // child is added to owner.children before the handle with tag 3 is built from the
                // same pair.
                children.add(child);
                return new DisposableExtension(3, owner, child);
            }
            case 22:
                // Nothing is registered here; only a handle with tag 4 over the owner and the
                // pending value is returned.
                return new DisposableExtension(4, (ScopeOwner) capturedFirst, (Pending) capturedSecond);
            case 23: {
                ScopeOwner owner = (ScopeOwner) capturedFirst;
                TrackedList removals = owner.removals;
                Removal removal = (Removal) capturedSecond;
                removals.add(removal);
                return new DisposableExtension(5, owner, removal);
            }
            case 24: {
                FloatHolder holder = (FloatHolder) capturedFirst;
                // The value is read and reset to 0 before the function runs, so each stored amount
                // is passed on once. For example, 0.25 is handed over, and the holder then reads 0
                // until it is written again.
                float deltaTime = holder.value;
                holder.value = 0.0f;
                ((Function1) capturedSecond).invoke(deltaTime);
                return Unit.INSTANCE;
            }
            default: {
                // Every caseIndex not listed above, 25 included, reaches this branch, which
                // expects ViewTreeOwners as arg and does nothing once slotHolder is disposed.
                ViewTreeOwners owners = (ViewTreeOwners) arg;
                SlotHolder slotHolder = (SlotHolder) capturedFirst;
                if (!slotHolder.disposed) {
                    ObservableLifecycle lifecycle = owners.owner.getLifecycle();
                    ContentSlot content = (ContentSlot) capturedSecond;
                    slotHolder.content = content;
                    // The first call only records the lifecycle and adds slotHolder as its
                    // observer. Later calls compose at once when the lifecycle state is at least
                    // CREATED; otherwise they just keep the stored content.
                    if (slotHolder.observer == null) {
                        slotHolder.observer = lifecycle;
                        lifecycle.addObserver(slotHolder);
                    } else if (((LifecycleStateHolder) lifecycle).state.compareTo(LifecycleState.CREATED) >= 0) {
                        ContentRunnable runnable = new ContentRunnable(slotHolder, content, 1);
                        // The stored content is wrapped in a ContentRunnable and a new
                        // ContentSlot; a disposed composition reaches ComposerErrors.fail before
                        // compose.
                        ContentSlot content2 = new ContentSlot(-2000640158, true, runnable);
                        Composition composition = slotHolder.composition;
                        if (composition.disposed) {
                            ComposerErrors.fail("The composition is disposed");
                        }
                        composition.scheduler.compose(composition, content2);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
