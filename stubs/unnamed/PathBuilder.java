package unnamed;

import android.graphics.Path;

import java.util.ArrayList;

/**
 * Stand-in for Compose UI's PathBuilder: the commands, relative ones made absolute, go into one
 * Android Path (nonzero fill), which is the builder's only node.
 */
public final class PathBuilder {
    public final ArrayList<Path> nodes = new ArrayList<>();
    private final Path path = new Path();
    private float x, y, startX, startY, controlX, controlY;

    public PathBuilder(int capacity) {
        nodes.add(path);
    }

    private void at(float x, float y) {
        this.x = controlX = x;
        this.y = controlY = y;
    }

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
        at(x, y);
        startX = x;
        startY = y;
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
        at(x, y);
    }

    public void relativeLineTo(float dx, float dy) {
        lineTo(x + dx, y + dy);
    }

    public void relativeHorizontalLineTo(float dx) {
        lineTo(x + dx, y);
    }

    public void relativeVerticalLineTo(float dy) {
        lineTo(x, y + dy);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
        x = x3;
        y = y3;
        controlX = x2;
        controlY = y2;
    }

    public void relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveTo(x + dx1, y + dy1, x + dx2, y + dy2, x + dx3, y + dy3);
    }

    /** The first control point mirrors the last curve's second one through the current point. */
    public void relativeReflectiveCurveTo(float dx2, float dy2, float dx3, float dy3) {
        curveTo(2 * x - controlX, 2 * y - controlY, x + dx2, y + dy2, x + dx3, y + dy3);
    }

    public void close() {
        path.close();
        at(startX, startY);
    }
}
