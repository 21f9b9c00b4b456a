package unnamed;

/** Stand-in for Compose UI's ImageVectorCache entry: the configuration changes it depends on. */
public final class CacheEntry {
    public final int configChanges;

    public CacheEntry(int configChanges) {
        this.configChanges = configChanges;
    }
}
