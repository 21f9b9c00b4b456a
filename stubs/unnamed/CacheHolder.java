package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/** Stand-in for Compose UI's ImageVectorCache: entries held weakly, dropped on configuration changes. */
public final class CacheHolder {
    public final HashMap<Object, WeakReference<CacheEntry>> cache = new HashMap<>();
}
