package unnamed;

import android.graphics.Typeface;

/** Stand-in for AndroidX core's font callback: receives a loaded typeface. */
public interface FontApplier {
    void apply(Typeface font);
}
