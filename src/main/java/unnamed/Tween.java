package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

/**
 * Holds an animation fraction together with an optional interpolator and a duration.
 */
public abstract class Tween {
    /**
     * Public and unclamped. setFraction stores any value, so values outside 0..1 reach the
     * interpolator unchanged.
     */
    public float fraction;
    public final Interpolator interpolator;
    public final long duration;

    /**
     * A null interpolator is allowed and makes getInterpolatedFraction return the raw fraction.
     */
    public Tween(Interpolator interpolator, long duration) {
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Returns the fraction passed through the interpolator, or the raw fraction when there is none.
     */
    public float getInterpolatedFraction() {
        TimeInterpolator interpolator = this.interpolator;
        if (interpolator != null) {
            return interpolator.getInterpolation(fraction);
        }
        return fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
