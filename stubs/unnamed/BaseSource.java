package unnamed;

/** Stand-in for the library base interface that Source extends; callers use none of its members. */
public interface BaseSource {
}
