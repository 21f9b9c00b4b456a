/*
 * Converts sizes by multiplying by a fixed font scale and inverts by dividing, so
 * unscale(scale(x)) gives back x up to float rounding; with a scale of 1.5, 12 becomes 18 and 18
 * returns to 12.
 */
package unnamed;

/**
 * A {@link FontScaleConverter} that scales linearly by a fixed font scale.
 */
public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float unscale(float sp) {
        // A fontScale of zero makes this divide by zero, giving infinity or NaN instead of
        // throwing.
        return sp / this.fontScale;
    }

    @Override
    public final float scale(float sp) {
        return sp * this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearFontScaleConverter)) {
            return false;
        }
        LinearFontScaleConverter linearFontScaleConverter = (LinearFontScaleConverter) other;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==, which
        // keeps equals consistent with Float.hashCode.
        return Float.compare(this.fontScale, linearFontScaleConverter.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return StringBuildersKt.appendAndClose(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
