/*
 * Supplies a long value and an Indication, each read inside its own composer group, for two kinds.
 * Kind 0 (BOOLEAN_SOURCE) reads the bits of defaultConfig through composer.consume and returns
 * FlowUtils.defaultIndication. Any other kind, such as NUMBER_SOURCE, works only from
 * PackedValue.FALLBACK.
 */
package unnamed;

public final class ValueSource implements ValueProvider {
    public static final ValueSource BOOLEAN_SOURCE = new ValueSource(0);
    public static final ValueSource NUMBER_SOURCE = new ValueSource(1);

    public final int kind;

    public ValueSource(int kind) {
        this.kind = kind;
    }

    @Override
    public final long readLong(Composer composer) {
        switch (kind) {
            case 0:
                // Each branch pairs startGroup with endGroup(false) before returning, which keeps
                // the composer's groups balanced.
                composer.startGroup(-1844533201);
                long value = ((PackedValue) composer.consume(ConfigHolder.defaultConfig)).bits;
                composer.endGroup(false);
                return value;
            default:
                composer.startGroup(2042140174);
                // Other kinds always return the fixed fallback. The luminance result is
                // discarded.
                long fallback = PackedValue.FALLBACK;
                ColorMath.luminance(fallback);
                composer.endGroup(false);
                return fallback;
        }
    }

    @Override
    public final Indication readFlag(Composer composer) {
        switch (kind) {
            case 0:
                composer.startGroup(-290975286);
                Indication indication = FlowUtils.defaultIndication;
                composer.endGroup(false);
                return indication;
            default:
                composer.startGroup(-1629816343);
                // Picks HIGH when the fallback's luminance is above 0.5 and LOW otherwise. Because
                // only the constant is used, this branch always returns the same Indication.
                Indication indication2 = ColorMath.luminance(PackedValue.FALLBACK) > 0.5d ? Indications.HIGH : Indications.LOW;
                composer.endGroup(false);
                return indication2;
        }
    }
}
