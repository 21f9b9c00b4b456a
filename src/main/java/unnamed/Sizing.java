/*
 * Reports display density, whether scaling is active, and the font scale factor.
 */
package unnamed;

public interface Sizing {
    float getDensity();

    boolean isScaled();

    float getFontScale();
}
