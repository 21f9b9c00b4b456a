package unnamed;

/** Stand-in for the Kotlin BooleanRef of a drag's start: whether some node accepted the drag. */
public final class DropResult {
    public boolean accepted;
}
