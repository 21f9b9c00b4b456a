package androidx.compose.foundation.layout;

import unnamed.ModifierChain;
import unnamed.UiModifier;

/** Stand-in for Compose foundation's PaddingKt: padding(horizontal, vertical) in dp. */
public final class PaddingKt {
    public static UiModifier padding(ModifierChain modifier, int horizontal, int vertical) {
        UiModifier m = modifier.copy();
        m.padH = horizontal;
        m.padV = vertical;
        return m;
    }
}
