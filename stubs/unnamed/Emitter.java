package unnamed;

/** Stand-in for a flow collector that takes Combinable values. */
public interface Emitter {
    void emit(Combinable value);
}
