package unnamed;

/** Stand-in for stringResource (one name of StringResources.get); its file also caches two toolbar icons. */
public final class UiResources extends StringResources {
    public static VectorIcon volumeUp;
    public static VectorIcon screenShare;

    public static String stringResource(int id, Composer composer) {
        return get(id, composer);
    }
}
