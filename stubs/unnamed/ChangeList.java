package unnamed;

/** Stand-in for Compose runtime's SlotWriter as an operation's remember manager argument. */
public final class ChangeList {
}
