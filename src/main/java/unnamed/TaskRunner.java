/*
 * A Runnable that does one of several unrelated jobs, chosen by an integer kind fixed at
 * construction and applied to a payload whose type that kind expects. When it is posted or called,
 * run() switches on kind, casts the payload and works on that object's fields, often updating
 * flags such as pending, paused or stopped that other code reads. The jobs are releasing or
 * flushing a resource, hover-exit dispatch, layout and semantics passes, a socket stream receiver
 * loop, emoji font loading and lifecycle pause/stop. Any unlisted kind falls through to
 * DeferredTask.execute. Instances hold only the two final fields and keep no state of their own
 * between runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.os.Trace;
import android.view.MotionEvent;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableScatterMap;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.MappedByteBuffer;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 12 have their own cases, and every other value,
     * including negatives, goes to the default case.
     */
    public final int kind;

    /**
     * The object the chosen branch works on; it must be of the type that branch casts to, or run()
     * throws ClassCastException.
     */
    public final Object payload;

    /**
     * Accepts any pairing of kind and payload; nothing checks that they match until run() casts
     * the payload.
     */
    public TaskRunner(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Always sets kind 12 whatever int is passed, so the second argument has no effect on
     * behaviour.
     */
    public TaskRunner(ResetTarget payload, int ignored) {
        this.kind = 12;
        this.payload = payload;
    }

    /**
     * Runs synchronously on the calling thread; exceptions a branch does not catch itself
     * propagate to the caller.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((Releasable) this.payload).release();
                return;
            }
            case 1: {
                OwnerView ownerView = (OwnerView) this.payload;
                // The pending flag is cleared before the checks below, so it is already false even
                // when the event is null or has the wrong action and this branch throws.
                ownerView.hoverPending = false;
                MotionEvent motionEvent = ownerView.hoverEvent;
                // A missing hover event throws NullPointerException here rather than being
                // dispatched.
                Intrinsics.checkNotNull(motionEvent);
                // Only a hover exit is expected here. Any other action is an error,
                // not something to dispatch.
                if (motionEvent.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                ownerView.dispatchHoverExit(motionEvent);
                return;
            }
            case 2: {
                LayoutPass layoutPass = (LayoutPass) this.payload;
                // Each stage has its own trace section with endSection in finally, so the section
                // closes even if that stage throws. The semantics check runs only after layout has
                // returned.
                Trace.beginSection("measureAndLayout");
                try {
                    layoutPass.owner.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    layoutPass.checkSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Stays set if either stage throws, because this line is reached only when both
                // stages return normally.
                layoutPass.needsSemanticsCheck = false;
                return;
            }
            case 3: {
                SemanticsPass semanticsPass = (SemanticsPass) this.payload;
                // With no pending changes nothing is measured or diffed, and pending keeps its
                // value.
                if (!semanticsPass.hasPendingChanges()) {
                    return;
                }
                OwnerView ownerView = semanticsPass.owner;
                // Layout runs first, so every map built below is built after measuring.
                ownerView.measureAndLayout(true);
                // Holds the snapshots stored at the end of the last completed pass, keyed by node
                // id.
                MutableIntObjectMap previous = semanticsPass.previous;
                int[] previousKeys = previous.keys;
                long[] previousControl = previous.metadata;
                // Walks previous's metadata one long per group of eight slots. The final metadata
                // word is never read as a group, and a metadata array of length 1 gives -1 here,
                // so the loop is skipped.
                int lastPreviousGroup = previousControl.length - 2;
                if (lastPreviousGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = previousControl[group];
                        // skip groups whose slots are all empty or deleted
                        if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                            // Every group before the last gets 8 slots and the last gets 7. For
                            // group 2 with last 3, ~(-1) is 0 and gives 8; for group 3, ~0 is -1,
                            // whose top bit gives 1 and so 7. The loop then stops after that
                            // shorter group.
                            int slotCount = 8 - ((~(group - lastPreviousGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // occupied slot
                                if ((255 & word) < 128) {
                                    // The key index is group times eight plus slot; for example,
                                    // group 2 slot 3 reads previousKeys[19].
                                    int nodeId = previousKeys[(group << 3) + slot];
                                    // A node id kept from the last pass but absent from the
                                    // freshly built map is reported as disappeared, and the
                                    // invalidator is signalled once per such id. For previous ids
                                    // {4, 7} and a new map holding only 7, one VIEW_DISAPPEAR
                                    // event is added, for 4.
                                    if (!semanticsPass.buildNewMap().containsKey(nodeId)) {
                                        semanticsPass.events.add(new SemanticsEvent(nodeId, semanticsPass.rootId, EventType.VIEW_DISAPPEAR, null));
                                        semanticsPass.invalidator.send(Unit.INSTANCE);
                                    }
                                }
                                // Moves the next slot's control byte into the low eight bits
                                // tested above.
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastPreviousGroup) {
                            break;
                        } else {
                            group++;
                        }
                    }
                }
                // Diffing runs after the disappear scan and before the text comparison, comparing
                // the live root with the snapshot saved at the end of the last pass.
                semanticsPass.diffNodes(ownerView.getSemanticsOwner().getRootNode(), semanticsPass.lastSnapshot);
                IntObjectMap current = semanticsPass.buildNewMap();
                int[] currentKeys = current.keys;
                long[] currentControl = current.metadata;
                int lastCurrentGroup = currentControl.length - 2;
                if (lastCurrentGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = currentControl[group];
                        // Same group and slot walk as above, now over the map built after
                        // diffNodes.
                        if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                            int slotCount = 8 - ((~(group - lastCurrentGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((255 & word) < 128) {
                                    int nodeId = currentKeys[(group << 3) + slot];
                                    // Null when the node was not in the last pass, which selects
                                    // the first-seen branch below.
                                    NodeSnapshot previousSnapshot = (NodeSnapshot) previous.get(nodeId);
                                    NodeEntry entry = (NodeEntry) current.get(nodeId);
                                    NodeData node;
                                    if (entry != null) {
                                        node = entry.node;
                                    } else {
                                        node = null;
                                    }
                                    if (node == null) {
                                        // An entry without a node aborts the whole pass with
                                        // IllegalStateException, leaving pending set and previous
                                        // unchanged.
                                        throw StringBuildersKt.illegalState("no value for specified key");
                                    }
                                    NodeConfig config = node.config;
                                    int id = node.id;
                                    MutableScatterMap propertyMap = config.properties;
                                    // For a node seen for the first time, its text is emitted
                                    // whenever it carries a TEXT property at all, with no
                                    // comparison.
                                    if (previousSnapshot == null) {
                                        Object[] propertyKeys = propertyMap.keys;
                                        long[] propertyControl = propertyMap.metadata;
                                        int lastPropertyGroup = propertyControl.length - 2;
                                        if (lastPropertyGroup >= 0) {
                                            int propertyGroup = 0;
                                            while (true) {
                                                long propertyWord = propertyControl[propertyGroup];
                                                // Walks the node's property map with the same group
                                                // and slot scheme, this time over object keys.
                                                if ((((~propertyWord) << 7) & propertyWord & -9187201950435737472L) != -9187201950435737472L) {
                                                    int propertySlotCount = 8 - ((~(propertyGroup - lastPropertyGroup)) >>> 31);
                                                    for (int propertySlot = 0; propertySlot < propertySlotCount; propertySlot++) {
                                                        if ((255 & propertyWord) < 128) {
                                                            PropertyKey propertyKey = (PropertyKey) propertyKeys[(propertyGroup << 3) + propertySlot];
                                                            // Only TEXT matters; the scan over all keys just
                                                            // detects whether this node carries it.
                                                            PropertyKey watchedKey = SemanticsProperties.TEXT;
                                                            if (Intrinsics.areEqual(propertyKey, watchedKey)) {
                                                                List list = (List) propertyMap.get(watchedKey);
                                                                // The first AnnotatedString of the list goes through
                                                                // String.valueOf, so a missing or empty list is
                                                                // emitted as the string "null".
                                                                semanticsPass.emitChange(id, String.valueOf(list != null ? (AnnotatedString) CollectionsKt.firstOrNull(list) : null));
                                                            }
                                                        }
                                                        propertyWord >>= 8;
                                                    }
                                                    if (propertySlotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (propertyGroup == lastPropertyGroup) {
                                                    break;
                                                }
                                                propertyGroup++;
                                            }
                                        }
                                    } else {
                                        // For a node also present last time, text is emitted only
                                        // when its first TEXT entry differs from the stored one:
                                        // old "a" to new "b" emits "b", and "a" to "a" emits
                                        // nothing. A node whose TEXT property was removed emits
                                        // nothing, because only keys present in the new config are
                                        // scanned.
                                        Object[] propertyKeys = propertyMap.keys;
                                        long[] propertyControl = propertyMap.metadata;
                                        int lastPropertyGroup = propertyControl.length - 2;
                                        if (lastPropertyGroup >= 0) {
                                            int propertyGroup = 0;
                                            while (true) {
                                                long propertyWord = propertyControl[propertyGroup];
                                                if ((((~propertyWord) << 7) & propertyWord & -9187201950435737472L) != -9187201950435737472L) {
                                                    int propertySlotCount = 8 - ((~(propertyGroup - lastPropertyGroup)) >>> 31);
                                                    for (int propertySlot = 0; propertySlot < propertySlotCount; propertySlot++) {
                                                        if ((255 & propertyWord) < 128) {
                                                            PropertyKey propertyKey = (PropertyKey) propertyKeys[(propertyGroup << 3) + propertySlot];
                                                            PropertyKey watchedKey = SemanticsProperties.TEXT;
                                                            if (Intrinsics.areEqual(propertyKey, watchedKey)) {
                                                                // The old value comes from the node kept in the
                                                                // previous snapshot, read through getProperty rather
                                                                // than from the raw map.
                                                                List oldList = (List) previousSnapshot.node.config.getProperty(watchedKey);
                                                                AnnotatedString oldValue = oldList != null ? (AnnotatedString) CollectionsKt.firstOrNull(oldList) : null;
                                                                List newList = (List) propertyMap.get(watchedKey);
                                                                AnnotatedString newValue;
                                                                if (newList != null) {
                                                                    newValue = (AnnotatedString) CollectionsKt.firstOrNull(newList);
                                                                } else {
                                                                    newValue = null;
                                                                }
                                                                // Intrinsics.areEqual treats two nulls as equal and
                                                                // otherwise uses equals, so an unchanged or
                                                                // still-absent value emits nothing.
                                                                if (!Intrinsics.areEqual(oldValue, newValue)) {
                                                                    semanticsPass.emitChange(id, String.valueOf(newValue));
                                                                }
                                                            }
                                                        }
                                                        propertyWord >>= 8;
                                                    }
                                                    if (propertySlotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (propertyGroup == lastPropertyGroup) {
                                                    break;
                                                }
                                                propertyGroup++;
                                            }
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastCurrentGroup) {
                            break;
                        } else {
                            group++;
                        }
                    }
                }
                // previous is emptied and refilled only after both scans, because both read the
                // old snapshots from it.
                previous.clear();
                // Each id in the latest map is stored with a snapshot of its node, so the next
                // pass has a baseline for every node present now.
                IntObjectMap latest = semanticsPass.buildNewMap();
                int[] latestKeys = latest.keys;
                Object[] latestValues = latest.values;
                long[] latestControl = latest.metadata;
                int lastLatestGroup = latestControl.length - 2;
                if (lastLatestGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = latestControl[group];
                        if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                            int slotCount = 8 - ((~(group - lastLatestGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((255 & word) < 128) {
                                    // Keys and values share the slot index, so this one index
                                    // picks the matching id and entry.
                                    int index = (group << 3) + slot;
                                    int nodeId = latestKeys[index];
                                    NodeEntry entry = (NodeEntry) latestValues[index];
                                    previous.put(nodeId, new NodeSnapshot(entry.node, semanticsPass.buildNewMap()));
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastLatestGroup) {
                            break;
                        } else {
                            group++;
                        }
                    }
                }
                // The root snapshot is replaced last, so the next diffNodes call compares against
                // the tree as it stood at the end of this pass.
                semanticsPass.lastSnapshot = new NodeSnapshot(ownerView.getSemanticsOwner().getRootNode(), semanticsPass.buildNewMap());
                // Cleared only when the pass completes; any exception above leaves it true.
                semanticsPass.pending = false;
                return;
            }
            case 4: {
                ((Flushable) this.payload).flush();
                return;
            }
            // Does the same as kind 4: flushes the payload.
            case 5: {
                ((Flushable) this.payload).flush();
                return;
            }
            case 6: {
                BoxUsbController controller = (BoxUsbController) this.payload;
                // Nothing happens without a video view. With one, findDevice is called only when
                // there is no connection yet, and an existing connection is left alone.
                if (controller.getVideoView() == null) {
                    return;
                }
                if (controller.connection == null) {
                    controller.findDevice();
                    return;
                }
                return;
            }
            case 7: {
                // Blocks the calling thread for as long as the accept loop below runs, which is
                // until running turns false, accept fails, or an unhandled step throws.
                StreamReceiver receiver = (StreamReceiver) this.payload;
                Throwable failure;
                listening: {
                    ServerSocket serverSocket;
                    try {
                        // Fixed port 45771. A bind failure skips the accept loop and goes straight
                        // to the FailureEvent path below.
                        serverSocket = new ServerSocket();
                        // Address reuse is set before bind, as ServerSocket requires for the
                        // option to apply at bind time.
                        serverSocket.setReuseAddress(true);
                        serverSocket.bind(new InetSocketAddress(45771));
                        // Stored on the receiver, where each cleanup path below reads it back and
                        // closes it.
                        receiver.serverSocket = serverSocket;
                    } catch (Throwable th) {
                        failure = th;
                        break listening;
                    }
                    while (true) {
                        stopped: {
                            try {
                                // The running flag is checked before each accept, so clearing it
                                // ends the loop at the next iteration through the close-and-return
                                // path.
                                if (!receiver.running.get()) {
                                    break stopped;
                                }
                                // A reset event is posted before waiting for each new client, once
                                // per loop iteration.
                                receiver.sink.post(ResetEvent.value);
                            } catch (Throwable th) {
                                failure = th;
                                break;
                            }
                            Socket socket;
                            try {
                                socket = serverSocket.accept();
                            } catch (Throwable th) {
                                // accept fails once the server socket is closed
                                break stopped;
                            }
                            try {
                                receiver.socket = socket;
                                Object result;
                                try {
                                    Intrinsics.checkNotNull(socket);
                                    // Any exception from reading becomes a Result failure instead
                                    // of propagating, so the cleanup below runs for every accepted
                                    // connection.
                                    receiver.readStream(socket);
                                    result = Unit.INSTANCE;
                                } catch (Throwable th) {
                                    result = ResultKt.createFailure(th);
                                }
                                Throwable streamError = ResultUtils.exceptionOrNull(result);
                                if (streamError != null && receiver.running.get()) {
                                    streamError.getMessage();
                                }
                                MediaCodec mediaCodec = receiver.codec;
                                // Each field is cleared before its object is stopped and released.
                                // Stop and release are wrapped separately, so a failing stop still
                                // lets release run and the later cleanup continue.
                                receiver.codec = null;
                                if (mediaCodec != null) {
                                    try {
                                        mediaCodec.stop();
                                    } catch (Throwable th) {
                                        ResultKt.createFailure(th);
                                    }
                                    try {
                                        mediaCodec.release();
                                    } catch (Throwable th) {
                                        ResultKt.createFailure(th);
                                    }
                                }
                                AudioTrack audioTrack = receiver.audioTrack;
                                receiver.audioTrack = null;
                                if (audioTrack != null) {
                                    try {
                                        audioTrack.stop();
                                    } catch (Throwable th) {
                                        ResultKt.createFailure(th);
                                    }
                                    try {
                                        audioTrack.release();
                                    } catch (Throwable th) {
                                        ResultKt.createFailure(th);
                                    }
                                }
                                try {
                                    // Closing the client socket ends only this connection; the
                                    // server socket stays open for the next accept.
                                    socket.close();
                                } catch (Throwable th) {
                                    ResultKt.createFailure(th);
                                }
                                // StoppedEvent is posted only while still running. A deliberate
                                // shutdown stays silent.
                                if (receiver.running.get()) {
                                    receiver.sink.post(StoppedEvent.value);
                                }
                                // Returns to the running check and a new accept for the next
                                // client.
                                continue;
                            } catch (Throwable th) {
                                // An exception outside the individually wrapped calls, such as one
                                // from posting StoppedEvent, ends the loop and goes to the failure
                                // path below.
                                failure = th;
                                break;
                            }
                        }
                        // Reached when running is false or accept threw. The server socket is
                        // closed with errors swallowed, and the method returns without posting any
                        // event.
                        try {
                            ServerSocket currentServerSocket = receiver.serverSocket;
                            if (currentServerSocket != null) {
                                currentServerSocket.close();
                            }
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                        return;
                    }
                }
                // Reached when binding failed or posting/handling threw. FailureEvent is posted
                // only while running, with a fallback text when the exception has no message.
                try {
                    if (receiver.running.get()) {
                        String message = failure.getMessage();
                        receiver.sink.post(new FailureEvent(message == null ? "listen failed" : message));
                    }
                } catch (Throwable th) {
                    // If posting the failure throws, the server socket is still closed before that
                    // exception is rethrown to the caller.
                    try {
                        ServerSocket currentServerSocket = receiver.serverSocket;
                        if (currentServerSocket != null) {
                            currentServerSocket.close();
                        }
                    } catch (Throwable closeError) {
                        ResultKt.createFailure(closeError);
                    }
                    throw th;
                }
                try {
                    // Same close as on the rethrow path, done after the failure event has been
                    // posted.
                    ServerSocket currentServerSocket = receiver.serverSocket;
                    if (currentServerSocket != null) {
                        currentServerSocket.close();
                    }
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return;
            }
            case 8: {
                RunnableHolder holder = (RunnableHolder) this.payload;
                Runnable runnable = holder.runnable;
                // Does nothing when no runnable is set.
                if (runnable == null) {
                    return;
                }
                runnable.run();
                // Cleared only after run() returns normally. If it throws, the holder keeps the
                // runnable, and a later run of this task executes it again.
                holder.runnable = null;
                return;
            }
            case 9: {
                FontLoader fontLoader = (FontLoader) this.payload;
                // The lock is held only to read the callback; fetching and building below run
                // without it. With no callback set, the task returns before any fetching.
                synchronized (fontLoader.lock) {
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                try {
                    FontResult fontResult = fontLoader.fetchFonts();
                    int statusCode = fontResult.statusCode;
                    if (statusCode == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Any status other than 0 becomes a RuntimeException naming the code; for
                    // example, 3 gives "fetchFonts result is not OK. (3)", which the outer catch
                    // passes to callback.fail.
                    if (statusCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
                    }
                    EmojiCompatConfig metadata;
                    try {
                        int traceState = TraceGuard.state;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = fontLoader.context;
                        FontResult[] fonts = {fontResult};
                        TypefaceFactory factory = Typefaces.impl;
                        Tracing.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = Typefaces.impl.create(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        // The font file at the result's location is mapped into memory. A null
                        // mapping or a null typeface throws "Unable to open file.", which also
                        // ends in callback.fail.
                        MappedByteBuffer buffer = FileMapper.map(fontLoader.context, fontResult.location);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            // The typeface and the metadata read from the mapped buffer together
                            // form the config handed to the callback on success.
                            metadata = new EmojiCompatConfig(typeface, MetadataReader.read(buffer));
                        } catch (Throwable e) {
                            int innerTraceState = TraceGuard.state;
                            Trace.endSection();
                            throw e;
                        }
                        Trace.endSection();
                    } catch (Throwable e) {
                        int traceState = TraceGuard.state;
                        Trace.endSection();
                        throw e;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock instead of reusing the first
                    // check. If it is null by now, the result is dropped and finish still runs.
                    synchronized (fontLoader.lock) {
                        FlowUtils callback = fontLoader.callback;
                        if (callback != null) {
                            callback.complete(metadata);
                        }
                    }
                    fontLoader.finish();
                } catch (Throwable e) {
                    // Any exception from fetching, the status check, building or complete goes to
                    // callback.fail under the lock, and finish runs on this path as well.
                    synchronized (fontLoader.lock) {
                        FlowUtils callback = fontLoader.callback;
                        if (callback != null) {
                            callback.fail(e);
                        }
                    }
                    fontLoader.finish();
                }
                return;
            }
            case 10: {
                Function0 action = ((PreviewGlView) this.payload).onInputSurfaceLost;
                // With no action set, nothing is invoked.
                if (action == null) {
                    return;
                }
                action.invoke();
                return;
            }
            case 11: {
                LifecycleObserverState lifecycleObserverState = (LifecycleObserverState) this.payload;
                // ON_PAUSE is sent only when resumedCount is 0, and paused is set before the stop
                // check, so one run can send both events: resumed 0 and started 0 send ON_PAUSE
                // then ON_STOP. With resumed 1 and started 0, ON_STOP is sent only if an earlier
                // run already set paused.
                if (lifecycleObserverState.resumedCount == 0) {
                    lifecycleObserverState.paused = true;
                    lifecycleObserverState.registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleObserverState.startedCount == 0 && lifecycleObserverState.paused) {
                    LifecycleRegistry registry = lifecycleObserverState.registry;
                    registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    lifecycleObserverState.stopped = true;
                }
                return;
            }
            case 12: {
                ((ResetTarget) this.payload).getClass();
                return;
            }
            default: {
                // Every kind not matched above goes here, with the payload cast to DeferredTask
                // and passed to its static execute.
                DeferredTask.execute((DeferredTask) this.payload);
                return;
            }
        }
    }
}
