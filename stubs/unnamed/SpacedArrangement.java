package unnamed;

/** Stand-in for Compose foundation's Arrangement.spacedBy(dp). */
public final class SpacedArrangement extends HorizontalArrangement {
    public SpacedArrangement(int spacing) {
        super(spacing);
    }
}
