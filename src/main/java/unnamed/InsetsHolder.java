/*
 * Base inset implementation that wraps one InsetsCompat and answers most queries with empty or
 * default values that subclasses can override. The static block picks a provider by SDK level (API
 * 34 and up, 30 and up, 29 and up, or a base one), builds an InsetsCompat and follows its impl
 * chain to the consumed insets, storing them in COMPAT_INSETS. withInsets returns that shared
 * value whatever its arguments. Equality and hashing compare the consumed and visible flags,
 * default and stable insets and display cutout, all through overridable getters, so subclasses
 * decide what counts as equal.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class InsetsHolder {
    public static final InsetsCompat COMPAT_INSETS;
    public final InsetsCompat insets;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        COMPAT_INSETS = (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? new Api34Provider()
                : sdkInt >= Build.VERSION_CODES.R ? new Api30Provider()
                : sdkInt >= Build.VERSION_CODES.Q ? new Api29Provider()
                : new BaseProvider())
                .build().impl.getInsets().impl.getRootInsets().impl.getConsumedInsets();
    }

    public InsetsHolder(InsetsCompat insetsCompat) {
        this.insets = insetsCompat;
    }

    /**
     * getInsets, getRootInsets and getConsumedInsets all return the same wrapped instance.
     */
    public InsetsCompat getInsets() {
        return this.insets;
    }

    public InsetsCompat getRootInsets() {
        return this.insets;
    }

    public InsetsCompat getConsumedInsets() {
        return this.insets;
    }

    public void applyToView(View view) {
    }

    public void onInsetsChanged(InsetsCompat insetsCompat) {
    }

    public DisplayCutout getDisplayCutout() {
        return null;
    }

    public Insets getInsetsForType(int type) {
        return Insets.NONE;
    }

    public Insets getMaxInsetsForType(int typeMask) {
        // A mask containing the IME bit, value 8, throws; for example a mask of 9 throws, while a
        // mask of 1 returns Insets.NONE.
        if ((typeMask & 8) != 0) {
            throw new IllegalArgumentException("Unable to query the maximum insets for IME");
        }
        return Insets.NONE;
    }

    public Insets getSystemInsets() {
        // System, safe and waterfall insets all delegate to getDefaultInsets, so overriding that
        // one method changes all three.
        return getDefaultInsets();
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    public Insets getSafeInsets() {
        return getDefaultInsets();
    }

    public Insets getDefaultInsets() {
        return Insets.NONE;
    }

    public Insets getWaterfallInsets() {
        return getDefaultInsets();
    }

    public InsetsCompat withInsets(int left, int top, int right, int bottom) {
        return COMPAT_INSETS;
    }

    public boolean isVisible() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public void setTypedInsets(Insets insets) {
    }

    public void setInsetsArray(Insets[] insetsArr) {
    }

    public void setStableInsets(Insets insets) {
    }

    public void setTypeMask(int typeMask) {
    }

    public void setConsumed(InsetsCompat insetsCompat) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsHolder)) {
            return false;
        }
        InsetsHolder insetsHolder = (InsetsHolder) obj;
        return isConsumed() == insetsHolder.isConsumed() && isVisible() == insetsHolder.isVisible() && Objects.equals(getDefaultInsets(), insetsHolder.getDefaultInsets()) && Objects.equals(getStableInsets(), insetsHolder.getStableInsets()) && Objects.equals(getDisplayCutout(), insetsHolder.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        return Objects.hash(Boolean.valueOf(isConsumed()), Boolean.valueOf(isVisible()), getDefaultInsets(), getStableInsets(), getDisplayCutout());
    }
}
