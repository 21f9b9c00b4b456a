package unnamed;

import java.util.List;

/** Stand-in for Kotlin's firstOrNull on lists. */
public final class ListUtils {
    private ListUtils() {
    }

    public static Object firstElement(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
