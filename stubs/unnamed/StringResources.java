package unnamed;

/** Stand-in for Compose UI's stringResource: the string of the composing view's context. */
public class StringResources {
    public static String get(int id, Composer composer) {
        return composer.context.getString(id);
    }
}
