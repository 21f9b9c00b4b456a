package unnamed;

/** Stand-in for Compose runtime's PersistentCompositionLocalMap; nothing provides locals here. */
public final class CompositionLocals extends LocalMap {
    public static final CompositionLocals EMPTY = new CompositionLocals();
}
