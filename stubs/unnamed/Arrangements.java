package unnamed;

/** Stand-in for Compose foundation's Arrangement.Start. */
public final class Arrangements {
    public static final HorizontalArrangement START = new HorizontalArrangement(0);
    public static final HorizontalArrangement DEFAULT = START;
}
