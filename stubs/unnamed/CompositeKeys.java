package unnamed;

/** Stand-in for the key-hash update; one name of HashHelpers.applyKeyHash. */
public final class CompositeKeys extends HashHelpers {
    public static void update(int hash, Composer composer, int value, NodeSetter setter) {
        applyKeyHash(hash, composer, value, setter);
    }
}
