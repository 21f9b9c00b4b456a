package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Objects;

/** Stand-in for Kotlin's ListBuilder (buildList): a growable list that can be frozen read-only. */
public final class ListBuffer<E> extends AbstractList<E> {
    public static final ListBuffer EMPTY = new ListBuffer(0);

    static {
        EMPTY.readOnly = true;
    }

    private Object[] array;
    public int length;
    public boolean readOnly;

    public ListBuffer(int capacity) {
        this.array = new Object[capacity];
    }

    public void checkMutable() {
        if (readOnly) throw new UnsupportedOperationException();
    }

    /**
     * Only add is overridden, so set and remove fall to AbstractList and throw, unlike Kotlin's
     * ListBuilder.
     */
    @Override
    public boolean add(E e) {
        checkMutable();
        if (length == array.length) array = Arrays.copyOf(array, length * 2 + 1);
        array[length++] = e;
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        Objects.checkIndex(index, length);
        return (E) array[index];
    }

    @Override
    public int size() {
        return length;
    }
}
