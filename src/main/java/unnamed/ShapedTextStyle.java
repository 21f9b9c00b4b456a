/*
 * An immutable value object holding a text string, its spans and layout numbers: two optional
 * brushes with widths, padding, line limits and corner sizes. equals and hashCode both cover all
 * fourteen fields, so two instances built from the same arguments are interchangeable as keys.
 * Brushes may be null. text and spans must be non-null because both methods dereference them
 * directly.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShapedTextStyle extends StyleNode {
    public final String text;
    /**
     * Stored as Object although the constructor takes a List. equals compares it null-aware, but
     * hashCode calls hashCode() on it directly.
     */
    public final Object spans;
    public final int kind;
    public final BrushBase leadingBrush;
    public final float leadingWidth;
    public final BrushBase trailingBrush;
    public final float trailingWidth;
    public final float paddingTop;
    public final int maxLines;
    public final int minLines;
    public final float paddingStart;
    public final float paddingEnd;
    public final float cornerTop;
    public final float cornerBottom;

    public ShapedTextStyle(String text, List spans, int kind, BrushBase leadingBrush, float leadingWidth, BrushBase trailingBrush, float trailingWidth, float paddingTop, int maxLines, int minLines, float paddingStart, float paddingEnd, float cornerTop, float cornerBottom) {
        this.text = text;
        this.spans = spans;
        this.kind = kind;
        this.leadingBrush = leadingBrush;
        this.leadingWidth = leadingWidth;
        this.trailingBrush = trailingBrush;
        this.trailingWidth = trailingWidth;
        this.paddingTop = paddingTop;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.cornerTop = cornerTop;
        this.cornerBottom = cornerBottom;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Requires an exact class match rather than instanceof.
        if (ShapedTextStyle.class != object.getClass()) {
            return false;
        }
        ShapedTextStyle shapedTextSpanStyle = (ShapedTextStyle)object;
        String ownText = text;
        String otherText = shapedTextSpanStyle.text;
        // The comparison dereferences text without a null check, so a null text throws here
        // instead of returning false.
        if (!ownText.equals(otherText)) {
            return false;
        }
        BrushBase ownBrush = leadingBrush;
        BrushBase otherBrush = shapedTextSpanStyle.leadingBrush;
        // areEqual is null-aware, so two null brushes count as equal and a null brush never equals
        // a non-null one.
        boolean brushesEqual = Intrinsics.areEqual(ownBrush, otherBrush);
        if (!brushesEqual) {
            return false;
        }
        float ownValue = leadingWidth;
        float otherValue = shapedTextSpanStyle.leadingWidth;
        // Float.compare makes NaN equal to NaN and separates 0.0 from -0.0, matching the hash.
        boolean valuesEqual = Float.compare(ownValue, otherValue) == 0;
        if (!valuesEqual) {
            return false;
        }
        ownBrush = trailingBrush;
        otherBrush = shapedTextSpanStyle.trailingBrush;
        brushesEqual = Intrinsics.areEqual(ownBrush, otherBrush);
        if (!brushesEqual) {
            return false;
        }
        ownValue = trailingWidth;
        otherValue = shapedTextSpanStyle.trailingWidth;
        valuesEqual = Float.compare(ownValue, otherValue) == 0;
        if (!valuesEqual) {
            return false;
        }
        ownValue = paddingTop;
        otherValue = shapedTextSpanStyle.paddingTop;
        valuesEqual = Float.compare(ownValue, otherValue) == 0;
        if (!valuesEqual) {
            return false;
        }
        // Line limits are plain ints compared with !=; the float fields above and below use
        // Float.compare instead.
        int ownCount = maxLines;
        int otherCount = shapedTextSpanStyle.maxLines;
        if (ownCount != otherCount) {
            return false;
        }
        ownCount = minLines;
        otherCount = shapedTextSpanStyle.minLines;
        if (ownCount != otherCount) {
            return false;
        }
        ownValue = paddingStart;
        otherValue = shapedTextSpanStyle.paddingStart;
        valuesEqual = Float.compare(ownValue, otherValue) == 0;
        if (!valuesEqual) {
            return false;
        }
        ownValue = paddingEnd;
        otherValue = shapedTextSpanStyle.paddingEnd;
        valuesEqual = Float.compare(ownValue, otherValue) == 0;
        if (!valuesEqual) {
            return false;
        }
        ownValue = cornerTop;
        otherValue = shapedTextSpanStyle.cornerTop;
        valuesEqual = Float.compare(ownValue, otherValue) == 0;
        if (!valuesEqual) {
            return false;
        }
        ownValue = cornerBottom;
        otherValue = shapedTextSpanStyle.cornerBottom;
        valuesEqual = Float.compare(ownValue, otherValue) == 0;
        if (!valuesEqual) {
            return false;
        }
        // kind and spans come last, so instances that differ earlier return false before the span
        // objects are compared.
        int ownKind = kind;
        int otherKind = shapedTextSpanStyle.kind;
        if (ownKind != otherKind) {
            return false;
        }
        Object ownSpans = spans;
        Object otherSpans = shapedTextSpanStyle.spans;
        return Intrinsics.areEqual(ownSpans, otherSpans);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31, starting with text and then spans. For example,
        // with text hash h and spans hash s, the result after the spans step is (s + 31h) * 31.
        int result = this.text.hashCode();
        result *= 31;
        result = (this.spans.hashCode() + result) * 31;
        BrushBase brush = this.leadingBrush;
        // A null brush contributes 0, which matches equals treating two null brushes as equal.
        int brushHash = brush != null ? brush.hashCode() : 0;
        result = (result + brushHash) * 31;
        result = HashHelpers.mixFloat(this.leadingWidth, result, 31);
        brush = this.trailingBrush;
        brushHash = brush != null ? brush.hashCode() : 0;
        result = (result + brushHash) * 31;
        result = HashHelpers.mixFloat(this.paddingEnd, HashHelpers.mixFloat(this.paddingStart, HashHelpers.mixInt(this.minLines, HashHelpers.mixInt(this.maxLines, HashHelpers.mixFloat(this.paddingTop, HashHelpers.mixFloat(this.trailingWidth, result, 31), 31), 31), 31), 31), 31);
        result = HashHelpers.mixFloat(this.cornerBottom, HashHelpers.mixFloat(this.cornerTop, result, 31), 31);
        // kind is added last without a further multiply. Integer.hashCode(kind) returns kind
        // itself, so kind 2 adds exactly 2.
        return Integer.hashCode(this.kind) + result;
    }
}
