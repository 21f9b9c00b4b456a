package unnamed;

import android.graphics.Typeface;

/** Stand-in for Compose material's Text: a text node with its colour, size, weight and family. */
public class Texts {
    public static void Text(String text, ModifierChain modifier, long color, long fontSize, TextWeight weight, Typeface family, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        UiNode node = new UiNode();
        node.text = text;
        node.modifier = modifier;
        node.color = color;
        node.fontSize = fontSize;
        node.weight = weight;
        node.family = family;
        composer.emit(node);
    }

    /** A text in the colour and size (sp) given, in the default family. */
    public static void text(String text, long color, double sp, TextWeight weight, Composer composer) {
        Text(text, null, color, Units.sp(sp), weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
