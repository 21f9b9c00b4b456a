package androidx.compose.foundation.layout;

import unnamed.ModifierChain;
import unnamed.Modifiers;
import unnamed.UiModifier;

/** Stand-in for Compose foundation's SizeKt (obfuscated name): size(dp) and width(dp). */
public final class IIIO {
    public static UiModifier IIIi(ModifierChain modifier, int size) {
        return Modifiers.size(modifier, size, size);
    }

    public static UiModifier IIIo(ModifierChain modifier, int width) {
        return Modifiers.size(modifier, width, modifier.height);
    }
}
