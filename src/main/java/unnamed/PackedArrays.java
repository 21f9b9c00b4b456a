package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import kotlin.jvm.internal.Intrinsics;

public abstract class PackedArrays {
    /**
     * Entries are packed five ints per slot, and slot i starts at i * 5, so entry 2 covers indices
     * 10 to 14. Word 3 of a slot holds this value.
     */
    public static final int getEntryRank(int[] entries, int index) {
        return entries[(index * 5) + 3];
    }

    /**
     * Turns the encoded miss into a plain insertion point, so a result of -3 from the search
     * becomes 2. A match is returned unchanged.
     */
    public static final int binarySearchIndex(ArrayList list, int location, int length) {
        int index = findInsertionIndex(list, location, length);
        return index >= 0 ? index : -(index + 1);
    }

    public static final int countEntryBits(int[] iArr, int i) {
        int i2 = i * 5;
        return iArr[i2 + 4] + Integer.bitCount(iArr[i2 + 1] >> 28);
    }

    public static final void setEntryValue(int i, int i2, int[] iArr) {
        int i3 = (i * 5) + 1;
        // Keeps the top six bits of word 1 and replaces the low 26. Bits of i2 above bit 25 are
        // ORed into the kept bits, so i2 must fit in 26 bits.
        iArr[i3] = i2 | iArr[i3] & (-67108864);
    }

    /**
     * Binary search over Anchors sorted by resolved location. length is the value that negative
     * locations are added to. A match returns its index. A miss returns -(insertion point + 1), so
     * an empty list gives -1.
     */
    public static final int findInsertionIndex(ArrayList list, int location, int length) {
        int high = list.size() - 1;
        int i3 = 0;
        while (i3 <= high) {
            int i4 = (i3 + high) >>> 1;
            int i5 = ((Anchor) list.get(i4)).location;
            // Negative locations are counted from the end
            if (i5 < 0) {
                i5 += length;
            }
            int cmp = Intrinsics.compare(i5, location);
            if (cmp < 0) {
                i3 = i4 + 1;
            } else {
                if (cmp <= 0) {
                    return i4;
                }
                high = i4 - 1;
            }
        }
        return -(i3 + 1);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
