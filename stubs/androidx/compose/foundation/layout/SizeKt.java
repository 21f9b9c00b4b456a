/*
 * width keeps the chain's own height.
 */
package androidx.compose.foundation.layout;

import unnamed.ModifierChain;
import unnamed.Modifiers;
import unnamed.UiModifier;

/** Stand-in for Compose foundation's SizeKt: size(dp) and width(dp). */
public final class SizeKt {
    public static UiModifier size(ModifierChain modifier, int size) {
        return Modifiers.size(modifier, size, size);
    }

    public static UiModifier width(ModifierChain modifier, int width) {
        return Modifiers.size(modifier, width, modifier.height);
    }
}
