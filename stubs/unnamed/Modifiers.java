package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose UI's modifier factories (size, fill, background, border, clickable, semantics). */
public class Modifiers {
    public static final BaseModifier EMPTY = BaseModifier.INSTANCE;

    /** Composed modifiers need no materializing here: the chain is used as it is. */
    public static UiModifier materialize(Composer composer, ModifierChain modifier) {
        return (UiModifier) modifier;
    }

    public static UiModifier size(ModifierChain modifier, int width, int height) {
        UiModifier m = modifier.copy();
        m.width = width;
        m.height = height;
        return m;
    }

    public static UiModifier fillMaxSize(ModifierChain modifier) {
        return size(modifier, -1, -1);
    }

    public static UiModifier background(ModifierChain modifier, long color, float corner) {
        UiModifier m = modifier.copy();
        m.background = color;
        m.corner = corner;
        return m;
    }

    public static UiModifier border(ModifierChain modifier, int width, long color, Shapes shape) {
        UiModifier m = modifier.copy();
        m.borderWidth = width;
        m.borderColor = color;
        m.corner = shape.radius;
        return m;
    }

    public static UiModifier clickable(ModifierChain modifier, boolean enabled, Function0 onClick) {
        UiModifier m = modifier.copy();
        m.enabled = enabled;
        m.onClick = onClick;
        return m;
    }

    /** The content description of the node's view. */
    public static UiModifier semantics(ModifierChain modifier, String description) {
        UiModifier m = modifier.copy();
        m.description = description;
        return m;
    }
}
