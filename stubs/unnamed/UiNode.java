package unnamed;

import android.graphics.Typeface;
import android.view.View;

import java.util.ArrayList;

/**
 * Stand-in for Compose UI's LayoutNode: a container (with a layout policy), a text, an icon or an
 * embedded Android view, with its modifier.
 */
public final class UiNode {
    public static final UiNodeInfo Companion = UiNodeInfo.INSTANCE;
    public static final UiNodeInfo COMPANION = Companion;

    public final ArrayList<UiNode> children = new ArrayList<>();
    public BoxLayoutPolicy policy;
    public ModifierChain modifier;
    public Object locals;
    public int keyHash;
    public String text;
    public long color;
    public long fontSize;
    public TextWeight weight;
    public Typeface family;
    public VectorIcon icon;
    public View view;
}
