package unnamed;

/** Stand-in for Compose UI's SemanticsConfiguration: a node's semantics properties. */
public final class NodeConfig {
    public final PropertyMap properties = new PropertyMap();

    public Object getProperty(PropertyKey key) {
        return properties.get(key);
    }
}
