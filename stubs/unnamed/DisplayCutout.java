package unnamed;

/** Stand-in for AndroidX core's DisplayCutoutCompat: used only as a type. */
public final class DisplayCutout {
}
