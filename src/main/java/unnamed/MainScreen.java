/*
 * Each composition reads the stored settings and the active source through the composer, so a
 * change to either redraws the screen. It stacks a black full-screen tap target, the source's
 * preview view, and a bottom-centred column holding the panel and the toolbar. The four
 * StateFlowHolder fields are UI state that lives on this instance across compositions. The hide
 * runnable is cancelled on every pass and posted again only while the toolbar shows.
 */
package unnamed;

import com.cylerel.hdmi.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The main screen: the active source's preview filling the screen, the settings panel while
 * {@code panelOpen} is true, and the toolbar (status and buttons) while {@code controlsVisible} is
 * true. The toolbar hides hideControlsSec seconds after a composition and shows again on a tap.
 */
public final class MainScreen implements Function2 {
    public final MainActivity activity;
    public final StateFlowHolder<Boolean> panelOpen = new StateFlowHolder<>(false);
    public final StateFlowHolder<Boolean> controlsVisible = new StateFlowHolder<>(true);
    /** Whether the settings panel's resolution and mirror-target dropdowns are open. */
    public final StateFlowHolder<Boolean> resolutionOpen = new StateFlowHolder<>(false);
    public final StateFlowHolder<Boolean> mirrorOpen = new StateFlowHolder<>(false);
    /**
     * Kept in a field so removeCallbacks can cancel the same runnable posted on an earlier pass; a
     * new lambda on each pass would never match.
     */
    private final Runnable hide = () -> controlsVisible.setValue(false);
    private final Function1 enterPip;
    private final Function1 keepScreenOn;

    /** {@code flags} is the changed mask the lambda was made with; it is not read. */
    public MainScreen(MainActivity activity, int flags) {
        this.activity = activity;
        // Each action is bound to the named MainActivity method, which takes one boolean
        // (signature (Z)V).
        enterPip = new ParamInvokeAction(1, activity, MainActivity.class, "enterPip", "enterPip(Z)V", 0, 4);
        keepScreenOn = new ParamInvokeAction(1, activity, MainActivity.class, "keepScreenOn", "keepScreenOn(Z)V", 0, 5);
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        StateFlowHolder settingsState = activity.prefs.settings;
        HdmiSettings settings = (HdmiSettings) composer.observe(settingsState);
        ContentSource source = (ContentSource) composer.observe(activity.active);
        // Runs on every composition, so the screen-on state follows the setting after each
        // settings change.
        keepScreenOn.invoke(settings.keepScreenOn);

        composer.open(BoxLayouts.boxPolicy(Alignments.BOX_DEFAULT, false), Modifiers.clickable(
                Modifiers.background(Modifiers.fillMaxSize(BaseModifier.INSTANCE), Colors.BLACK, 0), true, new StateAction(controlsVisible, 5)));
        // With no source, or with a source that has no preview, only the black background shows.
        PreviewGlView preview = source == null ? null : source.previewView();
        if (preview != null) {
            UiNode node = new UiNode();
            node.view = preview;
            node.modifier = Modifiers.fillMaxSize(BaseModifier.INSTANCE);
            composer.emit(node);
        }
        composer.open(RowLayout.columnPolicy(12, Alignments.BOTTOM_CENTER),
                androidx.compose.foundation.layout.PaddingKt.padding(Modifiers.fillMaxSize(BaseModifier.INSTANCE), 16, 16));
        // Observed, so opening or closing the panel redraws this screen.
        boolean open = (Boolean) composer.observe(panelOpen);
        if (open) {
            SettingsPanel.content(this, settings, composer);
        }
        // Cancelling first means each composition restarts the countdown rather than stacking
        // several pending hides.
        MainThread.mainHandler.removeCallbacks(hide);
        if ((Boolean) composer.observe(controlsVisible)) {
            SurfaceConfig config = (SurfaceConfig) source;
            Object status = null;
            // The status is observed only when the source offers a status flow; otherwise the
            // label shows the source alone.
            if (config != null && config.statusFlow() != null) status = composer.observe(config.statusFlow());
            // For example, an HDMI source with a 1920x1080 camera reads "HDMI · Connected
            // 1920x1080" followed by the format name.
            ToolbarState state = new ToolbarState(settings.inputSource + (status == null ? "" : " · " + status), settings.fsr);
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
            SettingsStore store = activity.prefs;
            composer.open(BoxLayouts.boxPolicy(Alignments.CENTER, false), Modifiers.background(BaseModifier.INSTANCE, Colors.PANEL, 22));
            // The SettingsAction kinds are passed in the order 3, 4, 5, then 0, 1, 2. Their
            // position in ToolbarContent's arguments, not the kind number, decides which control
            // gets which handler.
            new ToolbarContent(state,
                    new SettingsAction(settingsState, scope, config, store, 3),
                    new SettingsAction(settingsState, scope, config, store, 4),
                    new SettingsAction(settingsState, scope, config, store, 5),
                    settings,
                    new SettingsAction(settingsState, scope, config, store, 0),
                    new SettingsAction(settingsState, scope, config, store, 1),
                    new SettingsAction(settingsState, scope, config, store, 2),
                    () -> enterPip.invoke(settings.pipPortrait),
                    new Completer(activity),
                    new StateAction(panelOpen, 5)).invoke(AnimatedScope.INSTANCE, composer, 0);
            composer.end(true);
            // The hide is armed only while the panel is closed and the delay is positive. For
            // example, hideControlsSec 5 posts it 5000 ms later, and 0 keeps the toolbar up.
            if (!open && settings.hideControlsSec > 0) MainThread.mainHandler.postDelayed(hide, settings.hideControlsSec * 1000L);
        }
        // These close the bottom column and then the outer full-screen box, in the reverse of
        // their opening order.
        composer.end(true);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
