package unnamed;

/** Stand-in for Compose UI's AnnotatedString under its obfuscated name. */
public final class lOOl {
}
