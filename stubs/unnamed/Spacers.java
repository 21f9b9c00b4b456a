package unnamed;

/** Stand-in for Compose foundation's Spacer; one name of Gaps.Spacer. */
public final class Spacers extends Gaps {
    public static void spacer(Composer composer, ModifierChain modifier) {
        Spacer(composer, modifier);
    }
}
