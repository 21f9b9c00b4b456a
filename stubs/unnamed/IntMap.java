package unnamed;

import java.util.Arrays;

/**
 * Stand-in for androidx.collection's MutableIntObjectMap: slots of keys and values with a control
 * byte each, 8 to a long (0x80 empty, below 0x80 used); the last long only guards the end.
 */
public class IntMap {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public int[] keys = new int[7];
    public Object[] values = new Object[7];
    public long[] control = {EMPTY_GROUP, EMPTY_GROUP};

    private boolean used(int slot) {
        return ((control[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF) < 0x80;
    }

    private int find(int key) {
        for (int slot = 0; slot < keys.length; slot++) {
            if (used(slot) && keys[slot] == key) {
                return slot;
            }
        }
        return -1;
    }

    public Object get(int key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }

    public boolean containsKey(int key) {
        return find(key) >= 0;
    }

    public void put(int key, Object value) {
        int slot = find(key);
        if (slot < 0) {
            slot = 0;
            while (slot < keys.length && used(slot)) {
                slot++;
            }
            if (slot == keys.length) {
                int[] oldKeys = keys;
                Object[] oldValues = values;
                keys = new int[oldKeys.length * 2 + 1];
                values = new Object[keys.length];
                control = new long[(keys.length + 1) / 8 + 1];
                Arrays.fill(control, EMPTY_GROUP);
                for (int i = 0; i < oldKeys.length; i++) {
                    put(oldKeys[i], oldValues[i]);
                }
            }
            control[slot >> 3] &= ~(0xFFL << ((slot & 7) << 3));
        }
        keys[slot] = key;
        values[slot] = value;
    }

    public void clear() {
        Arrays.fill(control, EMPTY_GROUP);
        Arrays.fill(values, null);
    }
}
