package unnamed;

/** Stand-in for Compose UI's PopupPositionProvider: gives the popup's packed position. */
public interface PositionProvider {
    long calculatePosition();
}
