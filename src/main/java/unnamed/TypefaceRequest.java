/*
 * An immutable key describing a font lookup: family, weight, style, synthesis flags and a
 * resource-loader cache key. It has field-wise equality, a hash built from the same fields, and a
 * toString that spells out the style and synthesis codes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceRequest {
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;
    public final FontFamilyInfo fontFamily;
    public final int fontStyle;
    public final TextWeight fontWeight;

    public TypefaceRequest(FontFamilyInfo fontFamily, TextWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final String toString() {
        String normal = "Normal";
        String italic = "Italic";
        String invalid = "Invalid";
        String prefix = "TypefaceRequest(fontFamily=";
        String weightLabel = ", fontWeight=";
        String styleLabel = ", fontStyle=";
        // Style codes map as 0 to Normal and 1 to Italic; any other value prints Invalid.
        String style = fontStyle == 0 ? normal : (fontStyle == 1 ? italic : invalid);
        String synthesisLabel = ", fontSynthesis=";
        // 0, 1, 2 and 65535 print as None, Weight, Style and All. Any other code prints Invalid;
        // for example, 3 gives "fontSynthesis=Invalid".
        String synthesis = fontSynthesis == 0 ? "None" : (fontSynthesis == 1 ? "Weight" : (fontSynthesis == 2 ? "Style" : (fontSynthesis == 65535 ? "All" : invalid)));
        return prefix + fontFamily + weightLabel + fontWeight + styleLabel + style + synthesisLabel + synthesis + ", resourceLoaderCacheKey=" + resourceLoaderCacheKey + ')';
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TypefaceRequest)) {
            return false;
        }
        Object ownFamily = fontFamily;
        FontFamilyInfo otherFamily = ((TypefaceRequest)object).fontFamily;
        // fontFamily may be null; areEqual treats two null families as equal.
        if (!Intrinsics.areEqual(ownFamily, otherFamily)) {
            return false;
        }
        if (!Intrinsics.areEqual(fontWeight, ((TypefaceRequest)object).fontWeight)) {
            return false;
        }
        if (fontStyle != ((TypefaceRequest)object).fontStyle || fontSynthesis != ((TypefaceRequest)object).fontSynthesis) {
            return false;
        }
        return Intrinsics.areEqual(resourceLoaderCacheKey, ((TypefaceRequest)object).resourceLoaderCacheKey);
    }

    @Override
    public final int hashCode() {
        FontFamilyInfo family = fontFamily;
        int keyHash = 0;
        int familyHash = family == null ? 0 : family.hashCode();
        // fontWeight.weight is read directly, so hashCode needs a non-null weight. For example,
        // with a null family and weight 400, the base is (0 * 31 + 400) * 31 = 12400 before style
        // is mixed in.
        int styleHash = HashHelpers.mixInt(fontStyle, (familyHash * 31 + fontWeight.weight) * 31, 31);
        int synthesisHash = HashHelpers.mixInt(fontSynthesis, styleHash, 31);
        Object cacheKey = resourceLoaderCacheKey;
        // A null cache key adds 0, consistent with equals treating two null keys as equal.
        if (cacheKey != null) {
            keyHash = cacheKey.hashCode();
        }
        return synthesisHash + keyHash;
    }
}
