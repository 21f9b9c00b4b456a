package unnamed;

import androidx.collection.MutableScatterMap;

/** Stand-in for Compose UI's SemanticsConfiguration: a node's semantics properties. */
public final class NodeConfig {
    public final MutableScatterMap properties = new MutableScatterMap();

    public Object getProperty(PropertyKey key) {
        return properties.get(key);
    }
}
