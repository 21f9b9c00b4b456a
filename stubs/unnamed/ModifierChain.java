package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose UI's Modifier: what a node's view takes from its modifier chain. Sizes are
 * in dp (-1 fills the parent, -2 wraps the content), colours ARGB in the high 32 bits.
 */
public abstract class ModifierChain implements Cloneable {
    public int padH, padV, minSize, borderWidth;
    public int width = -2, height = -2;
    public float corner;
    public long background, borderColor;
    public Function0 onClick;
    public boolean enabled;
    public String description;

    /** A copy to change one setting in. */
    public final UiModifier copy() {
        try {
            return (UiModifier) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
