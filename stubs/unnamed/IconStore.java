package unnamed;

/** Stand-in for the Material icon holders' lazily built icons (Rounded.ScreenRotation, Rounded.VolumeOff). */
public final class IconStore {
    public static VectorIcon screenRotation;
    public static VectorIcon volumeOff;
}
