package unnamed;

/** Stand-in for a pending entry of a ScopeOwner. */
public interface Pending {
}
