package unnamed;

/** Stand-in for Compose foundation's BoxKt.maybeCachedBoxMeasurePolicy. */
public final class BoxLayouts {
    /**
     * The propagateMinConstraints argument is ignored here, unlike Compose, which then gives
     * children the box's minimum size.
     */
    public static BoxLayoutPolicy boxPolicy(VerticalAlignment alignment, boolean propagateMinConstraints) {
        return new BoxLayoutPolicy(BoxLayoutPolicy.BOX, 0, alignment.gravity);
    }
}
