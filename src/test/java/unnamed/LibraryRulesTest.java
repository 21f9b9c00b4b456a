/*
 * Plain JUnit checks of library helpers that run without Android. They cover packing and clamping
 * of layout constraints in a long, anchor search and bit fields in packed int arrays, and float
 * pairs in a long. They also check the equality, hashing and printing of several value classes,
 * the one-time cleanup in Disposables and OnceCompletion, and a bitmask-driven copy of
 * HdmiSettings. Inputs are built directly, sometimes by writing public fields, and each assertion
 * names the exact value expected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

/** The stated rules of the library pieces that need no Android runtime, one test per class. */
public class LibraryRulesTest {
    /**
     * The maximum passed for an unbounded side, and the value read back for it.
     */
    private static final int INF = Integer.MAX_VALUE;

    /**
     * Compares all four decoded bounds as one list, so a failure shows every field at once.
     */
    private static void assertBounds(long c, int minW, int maxW, int minH, int maxH) {
        assertEquals(Arrays.asList(minW, maxW, minH, maxH), Arrays.asList(PackedConstraintsKt.getMinWidth(c),
                PackedConstraintsKt.getMaxWidth(c), PackedConstraintsKt.getMinHeight(c), PackedConstraintsKt.getMaxHeight(c)));
    }

    @Test
    public void constraintsMath() {
        // Packing round trip for each width field size (13, 15, 16, 18 bits) and unbounded maximums.
        int[][] cases = {{5, 8190, 7, 262142}, {100, 20000, 3, 60000}, {0, 65000, 9, 32000}, {1, 262000, 2, 8000}, {10, INF, 20, INF}};
        for (int[] b : cases) {
            assertBounds(ConstraintsMath.createConstraints(b[0], b[1], b[2], b[3]), b[0], b[1], b[2], b[3]);
        }
        // The switch from a 13-bit to a 15-bit width field falls between 8190 and 8191; 262143
        // yields 255 rather than any field size used above.
        assertEquals(13, ConstraintsMath.bitsNeeded(8190));
        assertEquals(15, ConstraintsMath.bitsNeeded(8191));
        assertEquals(255, ConstraintsMath.bitsNeeded(262143));
        // A width of 8191 moves to the 15-bit field, and then a height of 262142 no longer fits,
        // although the first case packed 8190 with 262142.
        IllegalArgumentException big = assertThrows(IllegalArgumentException.class, () -> ConstraintsMath.createConstraints(0, 8191, 0, 262142));
        assertEquals("Can't represent a width of 8191 and height of 262142 in Constraints", big.getMessage());
        // One message covers all three argument faults; the next three calls trip max width below
        // min width, max height below min height and a negative min height.
        String message = "maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0";
        assertEquals(message, assertThrows(IllegalArgumentException.class, () -> ConstraintsMath.createConstraints(5, 4, 0, 0)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> ConstraintsMath.createConstraints(0, 4, 5, 4));
        assertThrows(IllegalArgumentException.class, () -> ConstraintsMath.createConstraints(0, 4, -1, 4));
        // A third argument of 2 leaves the width unbounded and keeps 200 as the height; 8 does the
        // opposite; both minimums come back as 0.
        assertBounds(ConstraintsMath.maxConstraints(100, 200, 2), 0, INF, 0, 200);
        assertBounds(ConstraintsMath.maxConstraints(100, 200, 8), 0, 100, 0, INF);

        long c = ConstraintsMath.createConstraints(10, 50, 20, 60);
        // Sizes pack width high and height low, and each half is clamped on its own: width 5 rises
        // to 10 and height 70 falls to 60.
        assertEquals(10L << 32 | 60, ConstraintsMath.constrainSize(c, 5L << 32 | 70));
        assertEquals(50L << 32 | 30, ConstraintsMath.constrainSize(c, 100L << 32 | 30));
        assertEquals(10, ConstraintsMath.constrainWidth(c, 3));
        assertEquals(50, ConstraintsMath.constrainWidth(c, 99));
        assertEquals(20, ConstraintsMath.constrainHeight(c, 3));
        assertEquals(60, ConstraintsMath.constrainHeight(c, 99));
        long self = ConstraintsMath.createConstraints(100, 200, 10, 20);
        // The result is the second constraints clamped into the first: widths 50..300 become
        // 100..200, and heights 15..30 become 15..20.
        assertBounds(ConstraintsMath.coerceConstraints(self, ConstraintsMath.createConstraints(50, 300, 15, 30)), 100, 200, 15, 20);
        // When the second range lies wholly outside, both ends pin to the nearer bound of the
        // first: widths 0..50 become 100..100.
        assertBounds(ConstraintsMath.coerceConstraints(self, ConstraintsMath.createConstraints(0, 50, 25, 40)), 100, 100, 20, 20);
        assertBounds(ConstraintsMath.coerceConstraints(self, ConstraintsMath.createConstraints(300, 400, 0, 5)), 200, 200, 10, 10);
        // Offsets add to both ends, stop at 0 and leave INF alone: width 10..50 with -20 becomes
        // 0..30, and height 5 with +7 becomes 12.
        assertBounds(ConstraintsMath.offsetConstraints(ConstraintsMath.createConstraints(10, 50, 5, INF), -20, 7), 0, 30, 12, INF);
        // Height 2..5 shifted by -10 clamps both ends to 0.
        assertBounds(ConstraintsMath.offsetConstraints(ConstraintsMath.createConstraints(0, INF, 2, 5), 4, -10), 4, INF, 0, 0);
    }

    @Test
    public void packedArrays() {
        // Locations 1, 4 and -3 (7 in a length of 10) are sorted once resolved.
        ArrayList<Anchor> anchors = new ArrayList<>(Arrays.asList(new Anchor(1), new Anchor(4), new Anchor(-3)));
        // Negative anchors count from the end, so -3 resolves to 7 in a length of 10 and the
        // sorted order is 1, 4, 7.
        assertEquals(2, PackedArrays.findInsertionIndex(anchors, 7, 10));
        assertEquals(0, PackedArrays.findInsertionIndex(anchors, 1, 10));
        // A missing location returns minus its insertion point minus one: 5 would go at index 2,
        // giving -3; 9 would go at 3, giving -4.
        assertEquals(-3, PackedArrays.findInsertionIndex(anchors, 5, 10));
        assertEquals(-4, PackedArrays.findInsertionIndex(anchors, 9, 10));
        // Unlike findInsertionIndex, binarySearchIndex gives the insertion point itself for a
        // missing location: 5 gives 2.
        assertEquals(2, PackedArrays.binarySearchIndex(anchors, 5, 10));
        assertEquals(1, PackedArrays.binarySearchIndex(anchors, 4, 10));
        // An empty list gives insertion point 0, encoded as -1.
        assertEquals(-1, PackedArrays.findInsertionIndex(new ArrayList<>(), 3, 10));

        int[] slots = new int[10];
        // The low 26 bits are all set and bits 26 to 30 hold 0x7c000000, so the next call must
        // replace only the low part.
        slots[6] = 0x7c000000 | 0x3ffffff;
        slots[8] = 42;
        slots[9] = 4;
        PackedArrays.setEntryValue(1, 5, slots);
        assertEquals(0x7c000000 | 5, slots[6]);
        // For entry 1, the value sits in slot 6, the rank in slot 8 and the stored bit count in
        // slot 9, and countEntryBits adds 3 to that stored count.
        assertEquals(42, PackedArrays.getEntryRank(slots, 1));
        assertEquals(4 + 3, PackedArrays.countEntryBits(slots, 1));
    }

    @Test
    public void packedFloats() {
        // The first float's bits fill the high 32 bits and the second float's bits fill the low 32
        // bits.
        long packed = PackedFloats.packFloats(1.5f, -2f);
        assertEquals(1.5f, Float.intBitsToFloat((int) (packed >> 32)), 0f);
        assertEquals(-2f, Float.intBitsToFloat((int) packed), 0f);
        assertTrue(Float.isNaN(Float.intBitsToFloat((int) (PackedFloats.packedNaN >> 32))));
        assertTrue(Float.isNaN(Float.intBitsToFloat((int) PackedFloats.packedNaN)));
    }

    /**
     * Links nodes by hand instead of calling put, so a test can then set size out of step with the
     * node chain.
     */
    private static WeakEntryMap map(Object... keysAndValues) {
        WeakEntryMap map = new WeakEntryMap();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Node node = new Node(keysAndValues[i], keysAndValues[i + 1]);
            if (map.tail == null) {
                map.head = node;
            } else {
                map.tail.next = node;
            }
            map.tail = node;
            map.size++;
        }
        return map;
    }

    @Test
    public void weakEntryMap() {
        WeakEntryMap ab = map("a", 1, "b", 2);
        WeakEntryMap ba = map("b", 2, "a", 1);
        assertEquals(ab, map("a", 1, "b", 2));
        // Equality walks entries in order, so the same pairs in another order compare unequal.
        assertNotEquals(ab, ba);
        assertNotEquals(ab, map("a", 1, "b", 3));
        assertNotEquals(ab, map("a", 1));
        // Sizes are compared before the walk, and the walk needs both iterators to run out together.
        WeakEntryMap sized = map("a", 1, "b", 2);
        sized.size = 3;
        WeakEntryMap short2 = map("a", 1);
        short2.size = 2;
        // The size check alone rejects this one, since its nodes match ab's.
        assertNotEquals(ab, sized);
        // Here the sizes match but the walk runs out of nodes first.
        assertNotEquals(ab, short2);
        // The hash sums each key hash XOR value hash, so it ignores order, unlike equality.
        assertEquals(("a".hashCode() ^ 1) + ("b".hashCode() ^ 2), ab.hashCode());
        assertEquals(ab.hashCode(), ba.hashCode());
        assertEquals("[a=1, b=2]", ab.toString());
        assertEquals("[]", map().toString());
        // Each new iterator is recorded in the map's iterators table.
        Iterator first = ab.iterator();
        Iterator second = ab.iterator();
        assertTrue(ab.iterators.containsKey(first) && ab.iterators.containsKey(second));
    }

    @Test
    public void readOnlyEntry() {
        ReadOnlyEntry entry = new ReadOnlyEntry(0, "a", 1);
        // An entry built with 0 compares equal to any Map.Entry with the same key and value, and
        // hashes as key hash XOR value hash, with null counting as 0.
        assertEquals(entry, new AbstractMap.SimpleEntry<>("a", 1));
        assertNotEquals(entry, new AbstractMap.SimpleEntry<>("a", 2));
        assertNotEquals(entry, new AbstractMap.SimpleEntry<>("b", 1));
        assertEquals("a".hashCode() ^ 1, entry.hashCode());
        assertEquals(0, new ReadOnlyEntry(0, null, null).hashCode());
        assertEquals("a=1", entry.toString());
        ReadOnlyEntry other = new ReadOnlyEntry(1, "a", 1);
        // Built with 1, the entry is not equal even to one built the same way, and it does not
        // print as a=1.
        assertNotEquals(other, new ReadOnlyEntry(1, "a", 1));
        assertNotEquals("a=1", other.toString());
        for (ReadOnlyEntry e : new ReadOnlyEntry[] {entry, other}) {
            assertEquals("Operation is not supported for read-only collection",
                    assertThrows(UnsupportedOperationException.class, () -> e.setValue(2)).getMessage());
        }
    }

    @Test
    public void disposables() {
        int[] closes = new int[3];
        Disposables disposables = new Disposables() { };
        // Keyed entries are closed but stay in the store, while pending ones are closed and
        // removed.
        disposables.store.keyed.put("k", () -> closes[0]++);
        disposables.store.pending.add(() -> closes[1]++);
        disposables.disposeAll();
        assertEquals(Arrays.asList(1, 1), Arrays.asList(closes[0], closes[1]));
        assertTrue(disposables.store.pending.isEmpty());
        assertEquals(1, disposables.store.keyed.size());
        disposables.store.pending.add(() -> closes[2]++);
        // A second disposeAll closes nothing, neither the keyed entry again nor the newly pending
        // one.
        disposables.disposeAll();
        assertEquals(Arrays.asList(1, 1, 0), Arrays.asList(closes[0], closes[1], closes[2]));
    }

    @Test
    public void onceCompletion() {
        List<Throwable> causes = new ArrayList<>();
        OnceCompletion completion = new OnceCompletion(causes::add);
        Throwable first = new IllegalStateException("first");
        completion.complete(first);
        // Only the first cause is forwarded; later completions are dropped.
        completion.complete(new IllegalStateException("second"));
        assertEquals(Collections.singletonList(first), causes);
    }

    @Test
    public void linearFontScaleConverter() {
        LinearFontScaleConverter converter = new LinearFontScaleConverter(1.5f);
        // scale multiplies by the factor and unscale divides by it.
        assertEquals(15f, converter.scale(10f), 0f);
        assertEquals(10f, converter.unscale(15f), 0f);
        // Equality compares float bits, so NaN equals NaN and 0 differs from -0.
        assertEquals(new LinearFontScaleConverter(Float.NaN), new LinearFontScaleConverter(Float.NaN));
        assertNotEquals(new LinearFontScaleConverter(0f), new LinearFontScaleConverter(-0f));
        assertNotEquals(converter, new LinearFontScaleConverter(2f));
        assertEquals(converter.hashCode(), new LinearFontScaleConverter(1.5f).hashCode());
        assertEquals("LinearFontScaleConverter(fontScale=1.5)", converter.toString());
    }

    @Test
    public void typefaceRequest() {
        TextWeight weight = TextWeight.BOLD;
        TypefaceRequest request = new TypefaceRequest(null, weight, 1, 65535, "key");
        assertEquals("TypefaceRequest(fontFamily=null, fontWeight=" + weight + ", fontStyle=Italic, fontSynthesis=All, resourceLoaderCacheKey=key)", request.toString());
        // A style of 0 prints Normal and 1 prints Italic; synthesis 0, 1, 2 and 65535 print None,
        // Weight, Style and All; other codes such as 2 for style and 3 for synthesis print
        // Invalid.
        assertTrue(new TypefaceRequest(null, weight, 0, 1, null).toString().contains("fontStyle=Normal, fontSynthesis=Weight"));
        assertTrue(new TypefaceRequest(null, weight, 2, 3, null).toString().contains("fontStyle=Invalid, fontSynthesis=Invalid"));
        assertTrue(new TypefaceRequest(null, weight, 0, 2, null).toString().contains("fontSynthesis=Style"));
        assertTrue(new TypefaceRequest(null, weight, 0, 0, null).toString().contains("fontSynthesis=None"));
        TypefaceRequest same = new TypefaceRequest(null, weight, 1, 65535, "key");
        assertEquals(request, same);
        assertEquals(request.hashCode(), same.hashCode());
        TypefaceRequest[] others = {new TypefaceRequest(new FontFamilyInfo(), weight, 1, 65535, "key"),
                new TypefaceRequest(null, TextWeight.LABEL, 1, 65535, "key"), new TypefaceRequest(null, weight, 0, 65535, "key"),
                new TypefaceRequest(null, weight, 1, 1, "key"), new TypefaceRequest(null, weight, 1, 65535, "other")};
        for (TypefaceRequest other : others) {
            assertNotEquals(request, other);
            assertNotEquals(request.hashCode(), other.hashCode());
        }
        // The cache key is the last term added with weight 1, so a null key contributes 0 and the
        // difference is exactly "key".hashCode().
        assertEquals("key".hashCode(), request.hashCode() - new TypefaceRequest(null, weight, 1, 65535, null).hashCode());
    }

    /** A style whose field number {@code changed} (0 to 13, -1 for none) differs from the base; float fields take {@code alt}. */
    private static ShapedTextStyle style(int changed, BrushBase brush, float alt) {
        // A second BrushBase instance is what fields 3 and 5 change to, and the loop expects it to
        // compare unequal to brush.
        BrushBase other = new BrushBase();
        return new ShapedTextStyle(changed == 0 ? "b" : "a", changed == 1 ? Collections.singletonList(1) : Collections.emptyList(),
                changed == 2 ? 2 : 1, changed == 3 ? other : brush, changed == 4 ? alt : 0f, changed == 5 ? other : brush,
                changed == 6 ? alt : 0f, changed == 7 ? alt : 0f, changed == 8 ? 9 : 3, changed == 9 ? 2 : 1, changed == 10 ? alt : 0f,
                changed == 11 ? alt : 0f, changed == 12 ? alt : 0f, changed == 13 ? alt : 0f);
    }

    @Test
    public void shapedTextStyle() {
        BrushBase brush = new BrushBase();
        ShapedTextStyle base = style(-1, brush, 0f);
        assertEquals(base, style(-1, brush, 0f));
        assertEquals(base.hashCode(), style(-1, brush, 0f).hashCode());
        // Each of the 14 fields must affect both equality and hash.
        for (int field = 0; field < 14; field++) {
            ShapedTextStyle changed = style(field, brush, 2f);
            assertNotEquals("field " + field, base, changed);
            assertNotEquals("field " + field, base.hashCode(), changed.hashCode());
            // Equal styles must hash alike, also for a width of -0 against 0.
            ShapedTextStyle negativeZero = style(field, brush, -0f);
            assertFalse("field " + field, base.equals(negativeZero) && base.hashCode() != negativeZero.hashCode());
        }
    }

    @Test
    public void tween() {
        Tween doubling = new Tween(f -> f * 2, 100) { };
        // Fractions are not clamped: 1.5 through a doubling function gives 3.
        doubling.setFraction(1.5f);
        assertEquals(3f, doubling.getInterpolatedFraction(), 0f);
        Tween raw = new Tween(null, 100) { };
        // With no interpolator, the raw fraction comes back unchanged, including -0.5.
        raw.setFraction(-0.5f);
        assertEquals(-0.5f, raw.getInterpolatedFraction(), 0f);
    }

    @Test
    public void hdmiSettings() {
        HdmiSettings defaults = new HdmiSettings();
        // Fifteen bits, one per field that copy can take from the source.
        int all = 0x7fff;
        // Every set bit keeps the source's field; bit 1024 (hideControlsSec) is never read.
        assertEquals(defaults, HdmiSettings.copy(defaults, InputSource.CAST, VideoFormat.YUYV, AspectMode.FILL, false, false, false, 0.2f, 90, true, true, 640, 480, true, "tv", all & ~1024));
        // Mask 3 keeps the first two fields, HDMI and MJPEG, from the source and takes every other
        // field from the arguments.
        HdmiSettings partial = HdmiSettings.copy(defaults, null, null, AspectMode.FILL, false, false, false, 0.2f, 90, true, true, 640, 480, true, "tv", 3);
        assertEquals(new HdmiSettings(InputSource.HDMI, VideoFormat.MJPEG, AspectMode.FILL, false, false, false, 0.2f, 90, true, true, 3, 640, 480, true, "tv"), partial);
        // Clearing any one bit except 1024 must change both equality and hash; that covers 14
        // bits.
        for (int bit = 1; bit < 0x8000; bit <<= 1) {
            if (bit == 1024) {
                continue;
            }
            HdmiSettings changed = HdmiSettings.copy(defaults, InputSource.CAST, VideoFormat.YUYV, AspectMode.FILL, false, false, false, 0.2f, 90, true, true, 640, 480, true, "tv", all & ~bit);
            assertNotEquals("bit " + bit, defaults, changed);
            assertNotEquals("bit " + bit, defaults.hashCode(), changed.hashCode());
        }
        // Built by the constructor with 5 as its eleventh argument, this must differ from the
        // defaults in both equals and hashCode.
        HdmiSettings otherHide = new HdmiSettings(InputSource.HDMI, VideoFormat.MJPEG, AspectMode.FIT, true, true, true, 0.70f, 0, false, false, 5, 0, 0, false, "");
        assertNotEquals(defaults, otherHide);
        assertNotEquals(defaults.hashCode(), otherHide.hashCode());
        // Two default instances must hash alike.
        assertEquals(defaults.hashCode(), new HdmiSettings().hashCode());
    }
}
