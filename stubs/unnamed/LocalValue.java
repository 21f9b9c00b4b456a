package unnamed;

/** Stand-in for Compose runtime's CompositionLocal, with the factory of its default value. */
public final class LocalValue {
    public final ValueFactory defaultValue;

    public LocalValue(ValueFactory defaultValue) {
        this.defaultValue = defaultValue;
    }
}
