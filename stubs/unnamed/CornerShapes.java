package unnamed;

/** Stand-in for RoundedCornerShape's factory; one name of Shapes.rounded. */
public final class CornerShapes extends Shapes {
    private CornerShapes() {
        super(0);
    }
}
