package unnamed;

/** Stand-in for Compose runtime's MovableContentStateReference. */
public final class MovableContent {
}
