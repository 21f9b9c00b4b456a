package unnamed;

/**
 * Stand-in for androidx.collection's ScatterMap of semantics properties: slots of keys and values
 * with a control byte each, 8 to a long (0x80 empty, below 0x80 used).
 */
public final class PropertyMap {
    public Object[] keys = new Object[7];
    public Object[] values = new Object[7];
    public long[] control = {0x8080808080808080L, 0x8080808080808080L};

    public Object get(PropertyKey key) {
        for (int slot = 0; slot < keys.length; slot++) {
            if (((control[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF) < 0x80 && key.equals(keys[slot])) {
                return values[slot];
            }
        }
        return null;
    }
}
