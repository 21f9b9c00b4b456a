package unnamed;

/** Stand-in for a Kotlin FloatRef captured by a Compose lambda: the float amount gathered so far. */
public final class FloatHolder {
    public float value;
}
