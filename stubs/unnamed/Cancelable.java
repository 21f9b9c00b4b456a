package unnamed;

/** Stand-in for the library's cancellable handle that Subscription extends; callers use none of its members. */
public interface Cancelable {
}
