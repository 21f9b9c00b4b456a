/*
 * An iterable collection that keeps a linked list from head to tail, a size count and a HashMap,
 * and hands out MapIterator objects over the list. Each iterator is registered in a WeakHashMap,
 * so iterators the caller drops can be collected while live ones stay reachable from it. equals,
 * hashCode and toString all work by walking iterators, so each call adds one more entry to that
 * weak map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class WeakEntryMap implements Iterable {
    public Node head;
    public Node tail;
    public final WeakHashMap iterators;
    public int size;
    public final HashMap map;

    public WeakEntryMap() {
        this.iterators = new WeakHashMap();
        this.size = 0;
        this.map = new HashMap();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof WeakEntryMap)) {
            return false;
        }
        WeakEntryMap weakEntryMap = (WeakEntryMap) other;
        // Differing sizes return false before any walking.
        if (this.size != weakEntryMap.size) {
            return false;
        }
        MapIterator mapIterator = (MapIterator) iterator();
        MapIterator mapIterator2 = (MapIterator) weakEntryMap.iterator();
        while (mapIterator.hasNext() && mapIterator2.hasNext()) {
            Map.Entry entry = (Map.Entry) mapIterator.next();
            Object next = mapIterator2.next();
            if (entry == null && next != null) {
                return false;
            }
            if (entry != null && !entry.equals(next)) {
                return false;
            }
        }
        // Equal only when both walks end together; a longer sequence leaves its hasNext true.
        return !(mapIterator.hasNext() || mapIterator2.hasNext());
    }

    @Override
    public final int hashCode() {
        MapIterator mapIterator = (MapIterator) iterator();
        int hash = 0;
        while (mapIterator.hasNext()) {
            // Summing entry hashes ignores order, so the same entries in a different order hash
            // alike even though equals compares them position by position.
            hash += ((Map.Entry) mapIterator.next()).hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        MapIterator mapIterator = new MapIterator(this.head, this.tail, 0);
        // Live iterators are tracked weakly so they can be updated on removal.
        this.iterators.put(mapIterator, Boolean.FALSE);
        return mapIterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        MapIterator mapIterator = (MapIterator) iterator();
        while (mapIterator.hasNext()) {
            sb.append(((Map.Entry) mapIterator.next()).toString());
            if (mapIterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
