package unnamed;

import java.util.Iterator;

/** Stand-in for AndroidX arch core's SafeIterableMap ascending iterator: walks the nodes from start to end. */
public final class MapIterator implements Iterator {
    public Node nextNode;
    public final Node end;

    /** kind 0 walks forward, the only direction the map asks for. */
    public MapIterator(Node start, Node end, int kind) {
        this.nextNode = start;
        this.end = end;
    }

    @Override
    public boolean hasNext() {
        return nextNode != null;
    }

    @Override
    public Object next() {
        Node node = nextNode;
        nextNode = node == end ? null : node.next;
        return node;
    }
}
