package unnamed;

/** Stand-in for a Compose value that merges with another of its kind into a new one. */
public interface Combinable {
    Combinable combine(Combinable other);
}
