package unnamed;

/** Stand-in for Compose runtime's Updater.set of the compound key hash, and for the data-class hash mixing (StringBuildersKt's). */
public class HashHelpers {
    public static void applyKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        setter.apply(composer.current(), value);
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return StringBuildersKt.hashInt(value, acc, multiplier);
    }

    public static int mixFloat(float value, int acc, int multiplier) {
        return StringBuildersKt.hashFloat(value, acc, multiplier);
    }
}
