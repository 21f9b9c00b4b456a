package unnamed;

/** Stand-in for Compose runtime's CompositionLocalMap. */
public class LocalMap {
}
