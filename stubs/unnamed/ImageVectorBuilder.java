package unnamed;

import android.graphics.Path;

import java.util.ArrayList;

/** Stand-in for Compose UI's ImageVector.Builder: paths in a viewport, built into a VectorIcon. */
public final class ImageVectorBuilder {
    private final String name;
    private final float viewportWidth, viewportHeight;
    private final Path path = new Path();

    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** Adds the path nodes; every icon is drawn in the tint it is shown with, so the brush is not kept. */
    public static void addPath(ImageVectorBuilder builder, ArrayList nodes, SolidColor brush) {
        for (Object node : nodes) builder.path.addPath((Path) node);
    }

    public VectorIcon build() {
        return new VectorIcon(name, path, viewportWidth, viewportHeight);
    }
}
