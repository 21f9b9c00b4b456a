package unnamed;

/** Stand-in for Kotlin's Function1: a function of one argument. */
public interface OnReadyCallback extends StreamStatus {
    Object invoke(Object value);
}
