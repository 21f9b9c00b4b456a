package unnamed;

/** Stand-in for Kotlin's KMappedMarker: marks a Java collection type mapped from Kotlin's read-only ones. */
public interface MappedMarker {
}
