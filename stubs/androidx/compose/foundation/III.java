package androidx.compose.foundation;

import unnamed.Action;
import unnamed.ModifierChain;
import unnamed.Modifiers;
import unnamed.Shapes;
import unnamed.UiModifier;

/** Stand-in for Compose foundation's BackgroundKt and ClickableKt (obfuscated name). */
public final class III {
    /** background(color, shape) */
    public static UiModifier IIII(ModifierChain modifier, long color, Shapes shape) {
        return Modifiers.background(modifier, color, shape.radius);
    }

    /** clickable(enabled, onClick); the flags say which defaults were taken. */
    public static UiModifier IIIl(ModifierChain modifier, boolean enabled, Action onClick, int flags) {
        return Modifiers.clickable(modifier, enabled, onClick);
    }
}
