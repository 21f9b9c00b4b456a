/*
 * remove is not overridden and throws, unlike ArraySet's iterator.
 */
package unnamed;

/** Stand-in for androidx.collection's ArraySet iterator. */
public final class ListenerIterator implements java.util.Iterator<DragSessionState> {
    private final java.util.Iterator<DragSessionState> items;

    public ListenerIterator(ListenerSet set) {
        this.items = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public DragSessionState next() {
        return items.next();
    }
}
