/*
 * Clears the owner's registry on every configuration change, on low memory and at every trim
 * level, ignoring the level. Each clear runs while holding the owner's monitor, so it cannot
 * interleave with other code synchronized on that owner.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class TrimCallbacks implements ComponentCallbacks2 {
    public final TrimOwner owner;

    public TrimCallbacks(TrimOwner trimOwner) {
        this.owner = trimOwner;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        TrimOwner trimOwner = this.owner;
        synchronized (trimOwner) {
            trimOwner.registry.clear();
        }
    }

    @Override
    public final void onLowMemory() {
        TrimOwner trimOwner = this.owner;
        synchronized (trimOwner) {
            trimOwner.registry.clear();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        TrimOwner trimOwner = this.owner;
        synchronized (trimOwner) {
            trimOwner.registry.clear();
        }
    }
}
