/*
 * Passes only the shape's radius on to Modifiers.background.
 */
package androidx.compose.foundation;

import unnamed.ModifierChain;
import unnamed.Modifiers;
import unnamed.Shapes;
import unnamed.UiModifier;

/** Stand-in for Compose foundation's BackgroundKt: background(color, shape). */
public final class BackgroundKt {
    public static UiModifier background(ModifierChain modifier, long color, Shapes shape) {
        return Modifiers.background(modifier, color, shape.radius);
    }
}
