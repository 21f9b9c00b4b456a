package unnamed;

/** Stand-in for Compose runtime's Updater.set (one name of Updaters); its file also builds the settings icon. */
public final class UiSupport extends Updaters {
    private static VectorIcon settings;

    /** A placeholder: a solid circle. */
    public static VectorIcon settingsIcon() {
        if (settings == null) {
            settings = VectorIcon.placeholder("Rounded.Settings", "M 12 4 C 16.4 4 20 7.6 20 12 C 20 16.4 16.4 20 12 20 C 7.6 20 4 16.4 4 12 C 4 7.6 7.6 4 12 4 Z");
        }
        return settings;
    }
}
