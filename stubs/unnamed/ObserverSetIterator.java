package unnamed;

import java.util.Iterator;

/** Stand-in for Compose runtime's ScatterSet iterator, which can remove the element it gave last. */
public final class ObserverSetIterator implements Iterator<Object> {
    private final Iterator<?> iterator;

    public ObserverSetIterator(ObserverSet<?> set) {
        iterator = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
