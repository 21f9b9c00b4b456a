package unnamed;

/** Stand-in for Compose UI's LayoutNode.Companion. */
public final class UiNodeInfo {
    public static final UiNodeInfo INSTANCE = new UiNodeInfo();
}
