package unnamed;

/** Applies changed settings to the active source and stores them. */
public final class RenderPipeline {
    private RenderPipeline() {
    }

    /** The source takes the settings at once; the store is written on the screen's scope. */
    public static void applySettings(LifecycleCoroutineScope ctx, SurfaceConfig source, SettingsStore store, HdmiSettings settings) {
        if (source != null) source.applySettings(settings);
        CoroutineLauncher.launch(ctx, null, (scope, completion) -> {
            store.save(settings);
            return kotlin.Unit.INSTANCE;
        }, 3);
    }

    /** The FSR badge's corners. */
    public static final Shapes ROUNDED_SHAPE = Shapes.rounded(14);

    /** The FSR badge's icon: the toolbar's FSR sparkle. */
    public static VectorIcon badgeIcon() {
        return ToolbarParts.fsrIcon();
    }
}
