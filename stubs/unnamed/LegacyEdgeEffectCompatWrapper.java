package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/** Stand-in for Compose foundation's glow edge effect, used before API 31. */
public final class LegacyEdgeEffectCompatWrapper extends EdgeEffect {
    public LegacyEdgeEffectCompatWrapper(Context context) {
        super(context);
    }
}
