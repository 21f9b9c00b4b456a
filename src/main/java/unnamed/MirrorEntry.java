package unnamed;

/** A mirror target as the picker lists it; one name of AppSettings. */
public final class MirrorEntry extends AppSettings {
    public MirrorEntry(String mirrorMode, String name) {
        super(mirrorMode, name);
    }
}
