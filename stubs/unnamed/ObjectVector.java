package unnamed;

import java.util.Arrays;
import java.util.List;

/** Stand-in for Compose runtime's MutableVector: an array that grows, with its used size. */
public final class ObjectVector<T> {
    public T[] content;
    public int size;

    public ObjectVector(T[] content) {
        this.content = content;
    }

    public void add(T element) {
        addAll(size, List.of(element));
    }

    /** Inserts the elements at index, moving the later ones up. */
    public void addAll(int index, List<? extends T> elements) {
        int n = elements.size();
        if (size + n > content.length) content = Arrays.copyOf(content, Math.max(size + n, content.length * 2));
        System.arraycopy(content, index, content, index + n, size - index);
        for (int i = 0; i < n; i++) content[index + i] = elements.get(i);
        size += n;
    }
}
