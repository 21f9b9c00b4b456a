package unnamed;

/** The cast source's options; it has none to choose, so its options flow holds this one value. */
public final class CastConfig {
    public static final CastConfig DEFAULT = new CastConfig();
}
