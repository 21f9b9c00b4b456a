package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for AndroidX lifecycle's ViewModel closeable store: keyed and pending closeables, closed once. */
public final class CloseableStore {
    public final Object lock = new Object();
    public final Map<String, AutoCloseable> keyed = new LinkedHashMap<>();
    public final Set<AutoCloseable> pending = new LinkedHashSet<>();
    public volatile boolean closed;

    /** Closes the closeable, rethrowing a checked failure unchecked. */
    public static void close(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
