package unnamed;

/** Stand-in for Compose UI's PointerInputScope: the scope gesture detectors run in. */
public interface PointerScope {
}
