package unnamed;

import java.util.AbstractMap;
import java.util.stream.Collectors;

/** Stand-in for Kotlin's AbstractMap: its toString prints entries, a self-reference as "(this Map)". */
public abstract class MapBase<K, V> extends AbstractMap<K, V> {
    @Override
    public String toString() {
        final SurfaceOrMapAction entryText = new SurfaceOrMapAction(1, this);
        return entrySet().stream().map(e -> (String) entryText.invoke(e))
                .collect(Collectors.joining(", ", "{", "}"));
    }
}
