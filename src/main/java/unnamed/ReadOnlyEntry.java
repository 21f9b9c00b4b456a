/*
 * Immutable key-value pair exposed as a Map.Entry. Kind 0 gives it Map.Entry semantics: it equals
 * any entry with an equal key and value, hashes as key hash XOR value hash, and prints as
 * key=value. Any other kind falls back to Object identity for equality, hash and text. getKey and
 * getValue return the stored values for every kind, and setValue always throws.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Read-only entry implementation.
 */
public class ReadOnlyEntry implements Map.Entry, KMappedMarker {

    public final int kind;
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        switch (kind) {
            case 0:
                Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
                // areEqual accepts null keys and values, and the other side can be any Map.Entry
                // implementation, so comparisons with entries of other maps work both ways.
                return entry != null && Intrinsics.areEqual(entry.getKey(), this.key) && Intrinsics.areEqual(entry.getValue(), getValue());
            default:
                // Identity equality for other kinds stays consistent with the identity hash below.
                return super.equals(obj);
        }
    }

    @Override
    public final Object getKey() {
        switch (kind) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 0:
                Object obj = this.key;
                // A null key or value counts as 0. Example: key "a" (hash 97) with a null value
                // hashes to 97 ^ 0 = 97.
                int keyHash = obj != null ? obj.hashCode() : 0;
                Object value = getValue();
                return keyHash ^ (value != null ? value.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object obj) {
        switch (kind) {
            case 0:
                // Every kind rejects changes.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return this.key + "=" + getValue();
            default:
                return super.toString();
        }
    }
}
