/*
 * Two constants naming an axis, Width then Height by ordinal.
 */
package unnamed;

public enum Dimension {
    Width,
    Height
}
