package unnamed;

import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;

/** Stand-in for Compose UI's ImageVector: a named path in a viewport. */
public final class VectorIcon {
    public final String name;
    public final Path path;
    public final float viewportWidth, viewportHeight;
    /** Placeholder art, for an icon the app names but does not hold: its button shows its word too. */
    public boolean placeholder;

    public VectorIcon(String name, Path path, float viewportWidth, float viewportHeight) {
        this.name = name;
        this.path = path;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** A drawable filling the path in the colour (ARGB in the high 32 bits). */
    public ShapeDrawable drawable(long tint) {
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, viewportWidth, viewportHeight));
        drawable.getPaint().setColor(ColorMath.toArgb(tint));
        drawable.setIntrinsicWidth((int) viewportWidth);
        drawable.setIntrinsicHeight((int) viewportHeight);
        return drawable;
    }

    /** Placeholder art: one solid shape. */
    public static VectorIcon placeholder(String name, String data) {
        VectorIcon icon = of(name, data);
        icon.placeholder = true;
        return icon;
    }

    /** Builds an icon from SVG-style path data of absolute M, L, C and Z commands in a 24 by 24 viewport. */
    public static VectorIcon of(String name, String data) {
        PathBuilder builder = new PathBuilder(0);
        String[] t = data.trim().split("[ ,]+");
        for (int i = 0; i < t.length; ) {
            char op = t[i++].charAt(0);
            if (op == 'Z') {
                builder.close();
                continue;
            }
            float[] v = new float[op == 'C' ? 6 : 2];
            for (int k = 0; k < v.length; k++) v[k] = Float.parseFloat(t[i++]);
            if (op == 'M') builder.moveTo(v[0], v[1]);
            else if (op == 'L') builder.lineTo(v[0], v[1]);
            else builder.curveTo(v[0], v[1], v[2], v[3], v[4], v[5]);
        }
        return new VectorIcon(name, builder.nodes.get(0), 24, 24);
    }
}
