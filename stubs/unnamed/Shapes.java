package unnamed;

/** Stand-in for Compose foundation's RoundedCornerShape: a corner radius in dp. */
public class Shapes {
    public final float radius;

    public Shapes(float radius) {
        this.radius = radius;
    }

    public static Shapes rounded(float radius) {
        return new Shapes(radius);
    }
}
