package unnamed;

/** Stand-in for Compose foundation's Arrangement.Horizontal: the dp between children. */
public class HorizontalArrangement {
    public final int spacing;

    public HorizontalArrangement(int spacing) {
        this.spacing = spacing;
    }
}
