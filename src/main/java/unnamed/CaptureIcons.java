package unnamed;

/** The toolbar's screenshot icon: a camera body with its lens cut out. */
public final class CaptureIcons {
    private static VectorIcon screenshot;

    private CaptureIcons() {
    }

    public static VectorIcon screenshot() {
        if (screenshot == null) {
            screenshot = VectorIcon.of("Rounded.PhotoCamera", "M 4 7 L 8 7 L 10 4 L 14 4 L 16 7 L 20 7 C 21.1 7 22 7.9 22 9 L 22 18 C 22 19.1 21.1 20 20 20 L 4 20 C 2.9 20 2 19.1 2 18 L 2 9 C 2 7.9 2.9 7 4 7 Z"
                    + " M 12 9 C 9.8 9 8 10.8 8 13 C 8 15.2 9.8 17 12 17 C 14.2 17 16 15.2 16 13 C 16 10.8 14.2 9 12 9 Z");
        }
        return screenshot;
    }
}
