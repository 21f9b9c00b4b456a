package unnamed;

/** Stand-in for Composer.Companion, which holds the Empty marker. */
public final class Remembered extends EmptyMarker {
}
