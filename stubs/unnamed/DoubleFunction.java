package unnamed;

/** Stand-in for Kotlin's Function1 over doubles. */
public interface DoubleFunction extends OnReadyCallback {
}
