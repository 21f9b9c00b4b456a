package unnamed;

/** Stand-in for Compose UI's FontWeight: a weight from 1 to 1000. */
public final class TextWeight {
    public static final TextWeight LABEL = new TextWeight(500);
    public static final TextWeight BOLD = new TextWeight(700);

    public final int weight;

    /**
     * Accepts any weight; Compose's FontWeight throws outside 1 to 1000.
     */
    public TextWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextWeight && ((TextWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
