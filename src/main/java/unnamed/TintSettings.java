/*
 * Mutable holder for a tint color list and a PorterDuff tint mode, each paired with a boolean
 * flag.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintSettings {
    public boolean hasTintList;
    public boolean hasTintMode;
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;

    public TintSettings() {
        super();
    }
}
