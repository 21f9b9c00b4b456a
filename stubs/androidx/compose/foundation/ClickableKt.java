package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import unnamed.ModifierChain;
import unnamed.Modifiers;
import unnamed.UiModifier;

/** Stand-in for Compose foundation's ClickableKt: clickable(enabled, onClick); the flags say which defaults were taken. */
public final class ClickableKt {
    public static UiModifier clickable(ModifierChain modifier, boolean enabled, Function0 onClick, int flags) {
        return Modifiers.clickable(modifier, enabled, onClick);
    }
}
