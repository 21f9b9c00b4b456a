package unnamed;

/** Stand-in for the library object TaskRunner kind 12 carries. */
public interface ResetTarget {
}
