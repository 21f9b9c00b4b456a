package unnamed;

import android.graphics.Typeface;

/** Stand-in for Compose material's Text; one name of Texts.Text. */
public final class TextComposable extends Texts {
    public static void text(String text, ModifierChain modifier, long color, long fontSize, TextWeight weight, Typeface family, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        // Unlike Compose's Text, Texts.Text drops overflow, line limits, spacing and style.
        Text(text, modifier, color, fontSize, weight, family, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
