package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/** Stand-in for AndroidX core's EdgeEffectCompat API 31 helpers: stretch edge effects. */
public final class EdgeEffectApi31 {
    public static EdgeEffect create(Context context) {
        return new EdgeEffect(context, null);
    }

    public static float getDistance(EdgeEffect effect) {
        return effect.getDistance();
    }
}
