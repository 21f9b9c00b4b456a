package unnamed;

/** Stand-in for kotlinx's CoroutineScope: the scope a launched block runs in. */
public interface Scope {
}
