package unnamed;

/** A mirror target as the settings store takes it: its id (mirrorMode, stored as mirrorTarget) and label. */
public class AppSettings {
    public final String mirrorMode;
    public final String name;

    public AppSettings(String mirrorMode, String name) {
        this.mirrorMode = mirrorMode;
        this.name = name;
    }
}
