package unnamed;

/** Stand-in for Compose foundation's Spacer: an empty node of the modifier's size. */
public class Gaps {
    public static void Spacer(Composer composer, ModifierChain modifier) {
        composer.open(null, modifier);
        composer.end(true);
    }
}
