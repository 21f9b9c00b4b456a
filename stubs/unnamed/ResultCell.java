package unnamed;

/** Stand-in for a value a suspended Kotlin frame keeps between resumes. */
public interface ResultCell {
}
