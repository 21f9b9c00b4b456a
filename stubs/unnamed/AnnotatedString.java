package unnamed;

/** Stand-in for Compose UI's AnnotatedString. */
public final class AnnotatedString {
}
