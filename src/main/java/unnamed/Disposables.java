/*
 * Holds a CloseableStore and closes everything registered in it the first time disposeAll is
 * called.
 */
package unnamed;

import java.util.Iterator;

public abstract class Disposables {
    public final CloseableStore store = new CloseableStore();

    public final void disposeAll() {
        CloseableStore closeableStore = store;
        if (closeableStore != null) {
            // The closed flag is set before anything is closed, so a repeat call, even one made
            // while closing is under way, returns here.
            if (closeableStore.closed) {
                return;
            }
            closeableStore.closed = true;
            // Keyed entries are closed first, then pending ones, all under the store's lock. Only
            // the pending list is cleared, so keyed entries stay in the map after they are closed.
            synchronized (closeableStore.lock) {
                Iterator it = closeableStore.keyed.values().iterator();
                while (it.hasNext()) {
                    CloseableStore.close((AutoCloseable) it.next());
                }
                Iterator it2 = closeableStore.pending.iterator();
                while (it2.hasNext()) {
                    CloseableStore.close((AutoCloseable) it2.next());
                }
                closeableStore.pending.clear();
            }
        }
    }
}
