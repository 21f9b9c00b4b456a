package unnamed;

/** Stand-in for a listener kept in a Pool. */
public interface PoolListener {
}
