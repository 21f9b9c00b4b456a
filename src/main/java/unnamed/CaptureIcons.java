package unnamed;

/** The toolbar's screenshot icon, a placeholder: a solid square. */
public final class CaptureIcons {
    private static VectorIcon screenshot;

    private CaptureIcons() {
    }

    public static VectorIcon screenshot() {
        if (screenshot == null) {
            screenshot = VectorIcon.placeholder("Rounded.PhotoCamera", "M 5 5 L 19 5 L 19 19 L 5 19 Z");
        }
        return screenshot;
    }
}
