package unnamed;

/** Stand-in for Compose UI's VectorKt defaults: the nonzero path fill type. */
public final class VectorDefaults {
    public static final int FILL_TYPE = 0;
}
