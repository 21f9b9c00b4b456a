package unnamed;

public abstract class Checks {
    /**
     * Never returns normally and always throws IllegalArgumentException with the given message.
     */
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Stand-in for Compose UI's Color(argb): ARGB in the high 32 bits. */
    public static long color(long argb) {
        return ColorMath.argb(argb);
    }

    /** Stand-in for Compose UI's clip(shape): the background takes the shape's corners. */
    public static UiModifier clip(ModifierChain modifier, Shapes shape) {
        UiModifier m = modifier.copy();
        m.corner = shape.radius;
        return m;
    }

    private static VectorIcon dropDown;

    /** The dropdown arrow, a small down-pointing triangle. */
    public static VectorIcon dropDownIcon() {
        if (dropDown == null) dropDown = VectorIcon.of("Rounded.ArrowDropDown", "M 7 10 L 12 15 L 17 10 Z");
        return dropDown;
    }
}
