package unnamed;

/** Stand-in for a Compose foundation draggable's configuration: the axis it drags along. */
public final class LayoutConfig {
    public final Axis axis;

    public LayoutConfig(Axis axis) {
        this.axis = axis;
    }
}
