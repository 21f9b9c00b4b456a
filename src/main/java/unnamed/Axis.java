/*
 * Names the axis or axes something applies to: vertical, horizontal or both.
 */
package unnamed;

public enum Axis {
    Vertical,
    Horizontal,
    Both
}
