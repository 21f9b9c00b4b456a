package unnamed;

/** Stand-in for a removal recorded by a ScopeOwner. */
public interface Removal {
}
