package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

/** The stated rules of ObserverDispatcher, UnknownFieldsSchema and LifecycleObserver. */
public class LibraryPiecesTest {
    /** Records each call of its observer methods. */
    public static final class Recorder implements Listener {
        final List<String> calls = new ArrayList<>();

        public void none() {
            calls.add("none");
        }

        public void source(Event source) {
            calls.add("source " + source);
        }

        public void both(Event source, LifecycleEvent event) {
            calls.add("both " + source + " " + event);
        }

        public void fail() {
            throw new IllegalStateException("observer failed");
        }
    }

    private static ObserverMethod method(int callType, String name, Class<?>... parameters) throws Exception {
        return new ObserverMethod(callType, Recorder.class.getMethod(name, parameters));
    }

    @Test
    public void observerDispatcher() throws Exception {
        ObserverMethod none = method(0, "none");
        ObserverMethod source = method(1, "source", Event.class);
        ObserverMethod both = method(2, "both", Event.class, LifecycleEvent.class);
        ObserverMethod fail = method(0, "fail");
        LinkedHashMap<ObserverMethod, LifecycleEvent> map = new LinkedHashMap<>();
        map.put(none, LifecycleEvent.ON_START);
        map.put(fail, LifecycleEvent.ON_STOP);
        map.put(source, LifecycleEvent.ON_START);
        map.put(both, LifecycleEvent.ON_START);
        ObserverDispatcher dispatcher = new ObserverDispatcher(map);
        // The reverse index keeps the map's order; dispatch calls from the last method to the first.
        List<?> onStart = (List<?>) dispatcher.eventMethods.get(LifecycleEvent.ON_START);
        assertEquals(Arrays.asList(none, source, both), onStart);
        Event owner = new Event() {
            @Override
            public ObservableLifecycle getLifecycle() {
                return null;
            }

            @Override
            public String toString() {
                return "owner";
            }
        };
        Recorder recorder = new Recorder();
        ObserverDispatcher.dispatch(onStart, owner, LifecycleEvent.ON_START, recorder);
        assertEquals(Arrays.asList("both owner ON_START", "source owner", "none"), recorder.calls);
        ObserverDispatcher.dispatch(null, owner, LifecycleEvent.ON_START, recorder);
        assertEquals(3, recorder.calls.size());
        // The observer's own exception is the cause, not the reflective wrapper.
        List<?> onStop = (List<?>) dispatcher.eventMethods.get(LifecycleEvent.ON_STOP);
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> ObserverDispatcher.dispatch(onStop, owner, LifecycleEvent.ON_STOP, recorder));
        assertEquals("Failed to call observer method", e.getMessage());
        assertEquals(IllegalStateException.class, e.getCause().getClass());
        assertEquals("observer failed", e.getCause().getMessage());
    }

    private static GeneratedMessageLite message(int[] tags, Object... values) {
        GeneratedMessageLite message = new GeneratedMessageLite() {
            @Override
            public Object dynamicMethod(int method) {
                return null;
            }
        };
        message.unknownFields = new UnknownFields(tags.length, tags, values, true);
        return message;
    }

    private static ByteChunk bytes(int size) {
        return new ByteChunk(new byte[size]);
    }

    @Test
    public void unknownFieldsSchema() {
        UnknownFieldsSchema schema = new UnknownFieldsSchema(new UnknownFieldAccess(), new ExtensionAccess(), null);
        // Each field is sized as a message-set item: group tags of field 1, type id (field 2) and bytes (field 3).
        // Tag 42 is field 5: 2 + 1 + 1 + (1 + 1 + 3) = 9. Tag 128 is field 16; 200 bytes take a
        // two-byte length: 2 + 1 + 1 + (1 + 2 + 200) = 207.
        assertEquals(9, schema.getSerializedSize(message(new int[] {42}, bytes(3))));
        GeneratedMessageLite two = message(new int[] {42, 16 << 3}, bytes(3), bytes(200));
        assertEquals(216, schema.getSerializedSize(two));
        // The size is cached: later changes to the fields do not change it.
        two.unknownFields.count = 1;
        assertEquals(216, schema.getSerializedSize(two));
        GeneratedMessageLite empty = message(new int[0]);
        assertEquals(0, schema.getSerializedSize(empty));
        assertEquals(0, empty.unknownFields.memoizedSize);

        // Equality and hash follow the unknown fields only.
        GeneratedMessageLite a = message(new int[] {42}, bytes(3));
        GeneratedMessageLite b = message(new int[] {42}, bytes(3));
        assertTrue(schema.equals(a, b));
        assertEquals(schema.hashCode(a), schema.hashCode(b));
        assertFalse(schema.equals(a, message(new int[] {50}, bytes(3))));
        assertFalse(schema.equals(a, message(new int[] {42}, bytes(4))));
        assertNotEquals(schema.hashCode(a), schema.hashCode(message(new int[] {42}, bytes(4))));

        // Merging appends the other message's unknown fields.
        schema.mergeFrom(a, message(new int[] {50}, bytes(1)));
        assertTrue(schema.equals(a, message(new int[] {42, 50}, bytes(3), bytes(1))));

        // makeImmutable clears the mutable flag before the extension step rejects a plain message.
        assertThrows(ClassCastException.class, () -> schema.makeImmutable(b));
        assertFalse(b.unknownFields.mutable);
    }

    /** Counts how often it is resumed and with what. */
    private static final class Waiter implements Continuation {
        final List<Object> results = new ArrayList<>();

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    private static final class TestRecomposition extends Recomposition {
        int cancels;

        @Override
        public Object runRecomposeAndApplyChanges(Continuation continuation) {
            return Unit.INSTANCE;
        }

        @Override
        public void cancel() {
            cancels++;
        }
    }

    @Test
    public void lifecycleObserverStartResumesWaitersOnce() {
        FrameClock clock = new FrameClock();
        Latch latch = clock.latch;
        latch.open = false;
        List<Object> order = new ArrayList<>();
        latch.awaiters.add((Continuation) result -> order.add("first"));
        latch.awaiters.add((Continuation) result -> order.add(result));
        TestRecomposition recomposition = new TestRecomposition();
        recomposition.paused = true;
        Waiter work = new Waiter();
        recomposition.pending = new PendingResumeImpl(work);
        LifecycleObserver observer = new LifecycleObserver(null, clock, recomposition, new StateRef(), null);

        observer.onStateChanged(null, LifecycleEvent.ON_START);
        observer.onStateChanged(null, LifecycleEvent.ON_START);
        // Waiters resume once, in the order they were added; the latch is open and its lists empty.
        assertEquals(Arrays.asList("first", Unit.INSTANCE), order);
        assertTrue(latch.open);
        assertTrue(latch.awaiters.isEmpty());
        assertTrue(latch.spare.isEmpty());
        // The recomposition is unpaused and its waiting work resumed once.
        assertFalse(recomposition.paused);
        assertEquals(Arrays.asList(Unit.INSTANCE), work.results);

        // An open latch and an unpaused recomposition are left alone; after a stop, the next start
        // resumes what waits by then.
        Waiter early = new Waiter();
        latch.awaiters.add(early);
        Waiter later = new Waiter();
        recomposition.pending = new PendingResumeImpl(later);
        observer.onStateChanged(null, LifecycleEvent.ON_START);
        assertTrue(early.results.isEmpty());
        assertTrue(later.results.isEmpty());
        observer.onStateChanged(null, LifecycleEvent.ON_STOP);
        assertTrue(recomposition.paused);
        observer.onStateChanged(null, LifecycleEvent.ON_START);
        assertFalse(recomposition.paused);
        assertEquals(1, later.results.size());
        assertEquals(1, work.results.size());

        observer.onStateChanged(null, LifecycleEvent.ON_DESTROY);
        assertEquals(1, recomposition.cancels);
    }
}
