/*
 * Builds the panel's node tree through the Composer: each c.open starts a layout node and each
 * c.end(true) closes the most recent one, so opens and ends must stay paired in reverse order. A
 * pick never edits the settings in place; it builds a new HdmiSettings from the current s, through
 * HdmiSettings.copy or the full constructor, and passes it to apply. The scrim's tap and the Close
 * chip share a single StateAction on screen.panelOpen.
 */
package unnamed;

import android.view.Display;

import com.cylerel.hdmi.MainActivity;
import com.cylerel.hdmi.R;
import com.serenegiant.usb.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The settings panel, shown by MainScreen while panelOpen is true, over a scrim that closes it on a
 * tap: source and its status, HDMI resolution, mirror target, volume, keep screen on, PiP
 * orientation, controls auto-hide, and the support chat and close buttons. Every pick goes through
 * RenderPipeline.applySettings. The text and choice composables run through their restart lambdas
 * (TextRestartLambda, ControlRestartLambda).
 */
public final class SettingsPanel {
    /**
     * Sorted ascending, which the binarySearch lookup needs; a stored value not listed gets a
     * negative index, e.g. 7 gives -4.
     */
    private static final int[] HIDE_SECONDS = {0, 3, 5, 10};

    private SettingsPanel() {
    }

    public static void content(MainScreen screen, HdmiSettings s, Composer c) {
        MainActivity activity = screen.activity;
        SurfaceConfig source = (SurfaceConfig) activity.active.getValue();
        // Code 6 makes StateAction set panelOpen to false, which closes the panel.
        Function0 close = new StateAction(screen.panelOpen, 6);
        // The full-screen translucent box behind the panel; a tap anywhere on it runs close.
        c.open(BoxLayouts.boxPolicy(Alignments.CENTER, false), Modifiers.clickable(
                Modifiers.background(Modifiers.fillMaxSize(BaseModifier.INSTANCE), Checks.color(0x66000000L), 0), true, close));
        // Clickable so that a tap on the panel itself does not reach the scrim.
        c.open(RowLayout.columnPolicy(10, Alignments.START), Modifiers.clickable(Modifiers.background(
                androidx.compose.foundation.layout.PaddingKt.padding(BaseModifier.INSTANCE, 16, 14), Colors.PANEL, 16), true, () -> Unit.INSTANCE));
        // Kind 1 renders the title text.
        new TextRestartLambda(0, 1, StringResources.get(R.string.cd_settings, c)).invoke(c, 0);
        // The two columns that follow sit side by side in this row, 24 apart.
        c.open(RowLayout.measurePolicy(new SpacedArrangement(24), Alignments.BOX_DEFAULT, c, 0), BaseModifier.INSTANCE);

        c.open(RowLayout.columnPolicy(10, Alignments.START), BaseModifier.INSTANCE);
        // Index and enum agree through ordinal in both directions, so these labels must stay in
        // InputSource's declaration order.
        new ControlRestartLambda(new ContentSpec("Source", Arrays.asList("HDMI", "Cast", "Auto box"), s.inputSource.ordinal()), (Function1) i -> apply(screen,
                HdmiSettings.copy(s, InputSource.values()[(Integer) i], null, null, false, false, false, 0f, 0, false, false, 0, 0, false, null, 32766)), 0, 1).invoke(c, 0);
        // The status line shows only when a source is active and exposes a status flow.
        if (source != null && source.statusFlow() != null) new TextRestartLambda(0, 0, String.valueOf(c.observe(source.statusFlow()))).invoke(c, 0);
        // Only a CameraController source gets the resolution picker.
        if (source instanceof CameraController) {
            List<String> sizes = new ArrayList<>(Arrays.asList("Auto"));
            // Each option is cast to Size and listed after "Auto", e.g. width 1280 and height 720
            // become "1280x720".
            for (Object size : (List<?>) c.observe(source.optionsFlow())) sizes.add(((Size) size).width + "x" + ((Size) size).height);
            new TextRestartLambda(0, 2, "Resolution").invoke(c, 0);
            c.observe(screen.resolutionOpen);
            // The picker shows "WxH" while a width is stored, otherwise "Auto".
            new MirrorListContent(sizes, screen.resolutionOpen, s.resWidth > 0 ? s.resWidth + "x" + s.resHeight : "Auto", picked -> {
                String[] wh = ((String) picked).split("x");
                // "Auto" has no x, so split gives one part and both sizes become 0; "1280x720"
                // gives 1280 and 720.
                int w = wh.length == 2 ? Integer.parseInt(wh[0]) : 0;
                int h = wh.length == 2 ? Integer.parseInt(wh[1]) : 0;
                return apply(screen, HdmiSettings.copy(s, null, null, null, false, false, false, 0f, 0, false, false, w, h, false, null, 26623));
            }, s, 1).invoke(c, 0);
        }
        // Each display becomes an entry with its id as text; if several entries match mirrorTarget
        // the last wins, and if none does chosen stays null.
        List<MirrorEntry> targets = new ArrayList<>();
        MirrorEntry chosen = null;
        for (Display d : activity.duplicator.displays()) {
            targets.add(new MirrorEntry(String.valueOf(d.getDisplayId()), d.getName()));
            if (targets.get(targets.size() - 1).mirrorMode.equals(s.mirrorTarget)) chosen = targets.get(targets.size() - 1);
        }
        new TextRestartLambda(0, 2, "Mirror target").invoke(c, 0);
        c.observe(screen.mirrorOpen);
        // This callback receives a whole HdmiSettings from MirrorListContent rather than an index.
        new MirrorListContent(targets, screen.mirrorOpen, chosen, next -> apply(screen, (HdmiSettings) next), s, 0).invoke(c, 0);
        // Closes the left column.
        c.end(true);

        c.open(RowLayout.columnPolicy(10, Alignments.START), BaseModifier.INSTANCE);
        // The index is volume times four, rounded, e.g. 0.5 gives 2 ("50%"); picking 2 stores 2 /
        // 4f = 0.5.
        new ControlRestartLambda(new ContentSpec("Volume", Arrays.asList("0%", "25%", "50%", "75%", "100%"), Math.round(s.volume * 4)), (Function1) i -> apply(screen,
                HdmiSettings.copy(s, null, null, null, false, false, false, (Integer) i / 4f, 0, false, false, 0, 0, false, null, 32703)), 0, 1).invoke(c, 0);
        // Index 1 stands for true here and in the orientation row below.
        new ControlRestartLambda(new ContentSpec("Keep screen on", Arrays.asList("Off", "On"), s.keepScreenOn ? 1 : 0), (Function1) i -> apply(screen,
                HdmiSettings.copy(s, null, null, null, false, (Integer) i == 1, false, 0f, 0, false, false, 0, 0, false, null, 32751)), 0, 1).invoke(c, 0);
        new ControlRestartLambda(new ContentSpec("Picture in picture", Arrays.asList("Landscape", "Portrait"), s.pipPortrait ? 1 : 0), (Function1) i -> apply(screen,
                HdmiSettings.copy(s, null, null, null, false, false, false, 0f, 0, false, (Integer) i == 1, 0, 0, false, null, 32255)), 0, 1).invoke(c, 0);
        // copy keeps hideControlsSec, so this row builds the settings whole.
        new ControlRestartLambda(new ContentSpec("Hide controls after", Arrays.asList("Never", "3 s", "5 s", "10 s"),
                Arrays.binarySearch(HIDE_SECONDS, s.hideControlsSec)), (Function1) i -> apply(screen, new HdmiSettings(s.inputSource, s.format, s.aspect, s.fsr,
                s.keepScreenOn, s.audioPassthrough, s.volume, s.rotationDeg, s.flip, s.pipPortrait, HIDE_SECONDS[(Integer) i], s.resWidth, s.resHeight,
                s.mirrorEnabled, s.mirrorTarget)), 0, 1).invoke(c, 0);
        // Closes the right column, then the row holding both columns.
        c.end(true);
        c.end(true);

        // The support action opens the chat through the activity; close is the same action the
        // scrim uses.
        new ControlRestartLambda((Function0) () -> {
            activity.openWhatsApp();
            return Unit.INSTANCE;
        }, close, 0, 0).invoke(c, 0);
        // Closes the panel column, then the scrim box, matching the first two opens.
        c.end(true);
        c.end(true);
    }

    /**
     * Reads activity.active again when a pick happens, so the settings go to whichever source is
     * active then, not the one captured when the panel was built.
     */
    private static Object apply(MainScreen screen, HdmiSettings next) {
        MainActivity activity = screen.activity;
        RenderPipeline.applySettings(LifecycleOwnerKt.getLifecycleScope(activity), (SurfaceConfig) activity.active.getValue(), activity.prefs, next);
        return Unit.INSTANCE;
    }
}
