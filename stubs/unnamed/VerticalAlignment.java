package unnamed;

/** Stand-in for Compose UI's Alignment: an Android gravity. */
public class VerticalAlignment {
    public final int gravity;

    public VerticalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
