/*
 * Drops cache entries that a configuration change makes stale, and clears the whole cache on low
 * memory or at any trim level. config holds the last seen configuration, so each change is
 * compared against it.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public final class ConfigChangeListener implements ComponentCallbacks2 {
    public final Configuration config;
    public final CacheHolder cacheHolder;

    public ConfigChangeListener(Configuration configuration, CacheHolder cacheHolder) {
        this.config = configuration;
        this.cacheHolder = cacheHolder;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // updateFrom returns the bitmask of fields that changed. An entry is removed when its
        // referent was collected or when needNewResources finds that diff touches its
        // configChanges.
        int diff = this.config.updateFrom(newConfig);
        Iterator it = this.cacheHolder.cache.entrySet().iterator();
        while (it.hasNext()) {
            CacheEntry entry = (CacheEntry) ((WeakReference) ((Map.Entry) it.next()).getValue()).get();
            if (entry == null || Configuration.needNewResources(diff, entry.configChanges)) {
                it.remove();
            }
        }
        this.config.setTo(newConfig);
    }

    @Override
    public final void onLowMemory() {
        this.cacheHolder.cache.clear();
    }

    @Override
    public final void onTrimMemory(int level) {
        this.cacheHolder.cache.clear();
    }
}
