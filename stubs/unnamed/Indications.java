package unnamed;

/** Stand-in for Compose material's ripple alphas on light (HIGH) and dark (LOW) content. */
public final class Indications {
    public static final Indication HIGH = new Indication(0.24f);
    public static final Indication LOW = new Indication(0.10f);
}
