/*
 * Compares unknown-field tags and values only over the first count entries, as protobuf's class
 * does.
 */
package unnamed;

import java.util.Arrays;

/** Stand-in for protobuf's UnknownFieldSetLite: tags and values of the fields a message did not know. */
public final class UnknownFields {
    public int count;
    public int[] tags;
    public Object[] objects;
    /** -1 until getSerializedSize caches it. */
    public int memoizedSize = -1;
    public boolean mutable;

    public UnknownFields(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.mutable = mutable;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UnknownFields)) {
            return false;
        }
        UnknownFields fields = (UnknownFields) other;
        return count == fields.count
                && Arrays.equals(tags, 0, count, fields.tags, 0, count)
                && Arrays.equals(objects, 0, count, fields.objects, 0, count);
    }

    @Override
    public int hashCode() {
        return (count * 31 + Arrays.hashCode(Arrays.copyOf(tags, count))) * 31
                + Arrays.hashCode(Arrays.copyOf(objects, count));
    }
}
