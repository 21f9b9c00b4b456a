package unnamed;

/** Stand-in for the library interface that EntrySet implements; callers use none of its members. */
public interface EntryProvider {
}
