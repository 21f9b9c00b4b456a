/*
 * Composes one pass of a rounded, padded horizontal toolbar. It emits a row node through the
 * composer and fills it with a status view followed by nine icon buttons. The constructor captures
 * the toolbar state, a settings object and one no-argument callback per button. invoke takes an
 * AnimatedScope receiver, the composer and a flags number, and hands each callback to
 * ToolbarButton without calling it. Six button icons are vector paths built on first use and kept
 * in static fields. The settings decide which buttons show as selected and which volume icon
 * appears. The row node is opened before any child is emitted and closed with endNode after the
 * last button.
 */
package unnamed;

import com.cylerel.hdmi.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function3 so an instance can be passed where a three-argument composable lambda is
 * expected. All inputs are fixed at construction, so a new instance is needed to show different
 * state, settings or actions.
 */
public final class ToolbarContent implements Function3 {
    /**
     * Passed only to ToolbarParts.statusView, which draws the first, leftmost child of the row.
     */
    public final ToolbarState state;
    /**
     * Each Function0 field is passed unchanged to exactly one ToolbarButton as its action, and
     * this class never calls any of them itself.
     */
    public final Function0 aspectAction;
    public final Function0 rotateAction;
    public final Function0 flipAction;
    /**
     * Read once per invoke into a local. Its fsr, audioPassthrough and mirrorEnabled flags drive
     * the selected look of two buttons and the choice of volume icon.
     */
    public final HdmiSettings settings;
    public final Function0 fsrAction;
    public final Function0 volumeAction;
    public final Function0 duplicateAction;
    public final Function0 pipAction;
    public final Function0 screenshotAction;
    public final Function0 settingsAction;

    /**
     * Stores each argument as given with no checks. The eleven parameters share types, so a
     * swapped argument would wire a callback to the wrong button without any error.
     */
    public ToolbarContent(ToolbarState state, Function0 aspectAction, Function0 rotateAction, Function0 flipAction, HdmiSettings settings, Function0 fsrAction, Function0 volumeAction, Function0 duplicateAction, Function0 pipAction, Function0 screenshotAction, Function0 settingsAction) {
        this.state = state;
        this.aspectAction = aspectAction;
        this.rotateAction = rotateAction;
        this.flipAction = flipAction;
        this.settings = settings;
        this.fsrAction = fsrAction;
        this.volumeAction = volumeAction;
        this.duplicateAction = duplicateAction;
        this.pipAction = pipAction;
        this.screenshotAction = screenshotAction;
        this.settingsAction = settingsAction;
    }

    /**
     * Emits the whole toolbar for one composition pass and returns Unit. The order of the
     * ToolbarButton calls fixes the left-to-right order of the buttons, with separators after the
     * fsr button and after the volume button.
     */
    @Override
    public final Object invoke(Object scope, Object composerObj, Object flags) {
        // A scope or composer of another type throws ClassCastException here, before any node has
        // been started.
        AnimatedScope animatedScope = (AnimatedScope) scope;
        UiComposer composer = (UiComposer) composerObj;
        ((Number) flags).intValue();
        // Fails with the receiver's parameter name if the scope is null, again before the composer
        // is touched.
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
        // The clip is applied first and the padding second, so the padded content sits inside the
        // rounded shape.
        UiModifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(Checks.clip(Modifiers.EMPTY, Shapes.rounded(22)), 14, 12);
        VerticalAlignment centerAlignment = Alignments.CENTER_VERTICALLY;
        HorizontalArrangement arrangement = Arrangements.DEFAULT;
        // Children are spaced 6 apart and centered vertically within the row.
        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(6), centerAlignment, composer, 54);
        // The key hash and locals are read before startReusableNode, so they belong to the row's
        // own position and not to a child.
        int keyHash = composer.compoundKeyHash;
        LocalMap locals = composer.currentLocals();
        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
        UiNode.Companion.getClass();
        // Used only on the inserting path below, where a new row node must be created.
        NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
        // Emit the row node, then apply its measure policy, locals, key hash and modifier
        composer.startReusableNode();
        // On the first composition the composer is inserting and a fresh node is created from the
        // factory. On later passes the existing node at this position is reused instead.
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // The measure policy and locals are set on every pass, whether the node was just created
        // or reused.
        UiSupport.set(composer, UiNodeOps.SET_MEASURE_POLICY, rowPolicy);
        UiSupport.set(composer, UiNodeOps.SET_LOCALS, locals);
        NodeUpdate setKeyHash = UiNodeOps.SET_KEY_HASH;
        // The key hash is applied when the node is new or when the remembered value differs from
        // the current hash. If the remembered value already equals keyHash on a reused node, this
        // step is skipped.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            KeyHashSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        UiSupport.set(composer, UiNodeOps.SET_MODIFIER, materialized);
        // Called before any button, so the status view is the leftmost child of the row.
        ToolbarParts.statusView(state, composer, 0);
        VectorIcon aspectIcon = IconCache.aspectRatio;
        // Each icon is built only on first use and stored in a static field, so later
        // recompositions reuse the same instance. The lookup and the store must name the same
        // field. Here the fields are spread over IconCache, IconStore, UiResources and
        // ComponentsKt, and a mismatch would rebuild the icon on every pass.
        if (aspectIcon == null) {
            // Every cached icon is built the same way: named, sized 24 by 24, filled with a solid
            // black brush, and made of one path.
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.AspectRatio", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = VectorDefaults.FILL_TYPE;
            SolidColor brush = new SolidColor(Colors.BLACK);
            PathBuilder path = new PathBuilder(28);
            // Relative commands move from the current point, and a curve ends at its last
            // coordinate pair. From (18,12) the curve ends at (17,13), the vertical line reaches
            // (17,15) and the horizontal line reaches (15,15).
            path.moveTo(18.0F, 12.0F);
            path.relativeCurveTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.relativeVerticalLineTo(2.0F);
            path.relativeHorizontalLineTo(-2.0F);
            path.relativeCurveTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            // The reflective curve mirrors the previous curve's second control point to get its
            // first one, so only the second control point and the end are given. From (14,16) it
            // ends at (15,17).
            path.relativeReflectiveCurveTo(0.45F, 1.0F, 1.0F, 1.0F);
            path.relativeHorizontalLineTo(3.0F);
            path.relativeCurveTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.relativeVerticalLineTo(-3.0F);
            path.relativeCurveTo(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            // At this point the pen is back at (18,12): (15,17), then (18,17), (19,16), (19,13),
            // (18,12). close therefore adds no visible segment.
            path.close();
            path.moveTo(7.0F, 9.0F);
            path.relativeHorizontalLineTo(2.0F);
            path.relativeCurveTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.relativeReflectiveCurveTo(-0.45F, -1.0F, -1.0F, -1.0F);
            path.lineTo(6.0F, 7.0F);
            path.relativeCurveTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.relativeVerticalLineTo(3.0F);
            path.relativeCurveTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.relativeReflectiveCurveTo(1.0F, -0.45F, 1.0F, -1.0F);
            path.lineTo(7.0F, 9.0F);
            path.close();
            path.moveTo(21.0F, 3.0F);
            path.lineTo(3.0F, 3.0F);
            path.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.relativeVerticalLineTo(14.0F);
            path.relativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.relativeHorizontalLineTo(18.0F);
            path.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(23.0F, 5.0F);
            path.relativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            // The inner outline comes back exactly to its start. Going left along y 19.01, down to
            // 5.99, across to x 20, then 5.99 plus 12.02 gives 18.01, and the final curve returns
            // to (20,19.01).
            path.moveTo(20.0F, 19.01F);
            path.lineTo(4.0F, 19.01F);
            path.relativeCurveTo(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            path.lineTo(3.0F, 5.99F);
            path.relativeCurveTo(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
            path.relativeHorizontalLineTo(16.0F);
            path.relativeCurveTo(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
            path.relativeVerticalLineTo(12.02F);
            path.relativeCurveTo(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
            path.close();
            // The node list from the PathBuilder becomes the icon's only path, filled with the
            // black brush.
            ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
            aspectIcon = builder.build();
            // The field is written only after build returns. If building throws, the field stays
            // null and the next pass tries again.
            IconCache.aspectRatio = aspectIcon;
        }
        // Passing false marks the aspect button as never selected. Its state is not reflected in
        // the toolbar.
        ComponentsKt.ToolbarButton(aspectIcon, UiResources.stringResource(R.string.cd_aspect, composer), false, 0.0F, aspectAction, composer, 0, 12);
        // This icon is cached in IconStore rather than IconCache, so it must be read from and
        // written to IconStore.screenRotation.
        VectorIcon rotateIcon = IconStore.screenRotation;
        if (rotateIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.ScreenRotation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = VectorDefaults.FILL_TYPE;
            SolidColor brush = new SolidColor(Colors.BLACK);
            PathBuilder path = new PathBuilder(28);
            path.moveTo(10.23F, 1.75F);
            path.relativeCurveTo(-0.59F, -0.59F, -1.54F, -0.59F, -2.12F, 0.0F);
            path.lineTo(1.75F, 8.11F);
            path.relativeCurveTo(-0.59F, 0.59F, -0.59F, 1.54F, 0.0F, 2.12F);
            path.relativeLineTo(12.02F, 12.02F);
            path.relativeCurveTo(0.59F, 0.59F, 1.54F, 0.59F, 2.12F, 0.0F);
            path.relativeLineTo(6.36F, -6.36F);
            path.relativeCurveTo(0.59F, -0.59F, 0.59F, -1.54F, 0.0F, -2.12F);
            path.lineTo(10.23F, 1.75F);
            path.close();
            path.moveTo(14.12F, 20.48F);
            path.lineTo(3.52F, 9.88F);
            path.relativeCurveTo(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
            path.relativeLineTo(4.95F, -4.95F);
            path.relativeCurveTo(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
            path.relativeLineTo(10.61F, 10.61F);
            path.relativeCurveTo(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
            path.relativeLineTo(-4.95F, 4.95F);
            path.relativeCurveTo(-0.39F, 0.38F, -1.03F, 0.38F, -1.42F, -0.01F);
            path.close();
            path.moveTo(17.61F, 1.4F);
            // An absolute curve whose control point has y of -0.03, just above the 24 by 24 box.
            // Curve control points may lie outside the box even when the drawn curve stays close
            // to it.
            path.curveTo(16.04F, 0.57F, 14.06F, -0.03F, 11.81F, 0.02F);
            path.relativeCurveTo(-0.18F, 0.0F, -0.26F, 0.22F, -0.14F, 0.35F);
            path.relativeLineTo(3.48F, 3.48F);
            path.relativeLineTo(1.33F, -1.33F);
            path.relativeCurveTo(3.09F, 1.46F, 5.34F, 4.37F, 5.89F, 7.86F);
            path.relativeCurveTo(0.06F, 0.41F, 0.44F, 0.69F, 0.86F, 0.62F);
            path.relativeCurveTo(0.41F, -0.06F, 0.69F, -0.45F, 0.62F, -0.86F);
            path.relativeCurveTo(-0.6F, -3.8F, -2.96F, -7.0F, -6.24F, -8.74F);
            path.close();
            path.moveTo(8.85F, 20.16F);
            path.relativeLineTo(-1.33F, 1.33F);
            path.relativeCurveTo(-3.09F, -1.46F, -5.34F, -4.37F, -5.89F, -7.86F);
            path.relativeCurveTo(-0.06F, -0.41F, -0.44F, -0.69F, -0.86F, -0.62F);
            path.relativeCurveTo(-0.41F, 0.06F, -0.69F, 0.45F, -0.62F, 0.86F);
            path.relativeCurveTo(0.6F, 3.81F, 2.96F, 7.01F, 6.24F, 8.75F);
            path.relativeCurveTo(1.57F, 0.83F, 3.55F, 1.43F, 5.8F, 1.38F);
            path.relativeCurveTo(0.18F, 0.0F, 0.26F, -0.22F, 0.14F, -0.35F);
            path.relativeLineTo(-3.48F, -3.49F);
            path.close();
            ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
            rotateIcon = builder.build();
            IconStore.screenRotation = rotateIcon;
        }
        ComponentsKt.ToolbarButton(rotateIcon, UiResources.stringResource(R.string.cd_rotate, composer), false, 0.0F, rotateAction, composer, 0, 12);
        VectorIcon flipIcon = IconCache.flip;
        if (flipIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Flip", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = VectorDefaults.FILL_TYPE;
            SolidColor brush = new SolidColor(Colors.BLACK);
            PathBuilder path = new PathBuilder(28);
            // A 2 by 2 square traced clockwise in screen terms: (15,21), (17,21), (17,19),
            // (15,19), then back to (15,21). The lines at 190, 225 and 237 trace squares of the
            // same size on the right-hand edge.
            path.moveTo(15.0F, 21.0F);
            path.relativeHorizontalLineTo(2.0F);
            path.relativeVerticalLineTo(-2.0F);
            path.relativeHorizontalLineTo(-2.0F);
            path.relativeVerticalLineTo(2.0F);
            path.close();
            path.moveTo(19.0F, 9.0F);
            path.relativeHorizontalLineTo(2.0F);
            path.lineTo(21.0F, 7.0F);
            path.relativeHorizontalLineTo(-2.0F);
            path.relativeVerticalLineTo(2.0F);
            path.close();
            path.moveTo(3.0F, 5.0F);
            path.relativeVerticalLineTo(14.0F);
            path.relativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.relativeHorizontalLineTo(3.0F);
            path.relativeCurveTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.relativeReflectiveCurveTo(-0.45F, -1.0F, -1.0F, -1.0F);
            path.lineTo(6.0F, 19.0F);
            path.relativeCurveTo(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            path.lineTo(5.0F, 6.0F);
            path.relativeCurveTo(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
            path.relativeHorizontalLineTo(2.0F);
            path.relativeCurveTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.relativeReflectiveCurveTo(-0.45F, -1.0F, -1.0F, -1.0F);
            path.lineTo(5.0F, 3.0F);
            path.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.close();
            path.moveTo(19.0F, 3.0F);
            path.relativeVerticalLineTo(2.0F);
            path.relativeHorizontalLineTo(2.0F);
            path.relativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            // A single vertical bar from y 1 to 23 with rounded ends, centered on x 12, dividing
            // the two halves of the icon.
            path.moveTo(12.0F, 23.0F);
            path.relativeCurveTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.lineTo(13.0F, 2.0F);
            path.relativeCurveTo(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.relativeReflectiveCurveTo(-1.0F, 0.45F, -1.0F, 1.0F);
            path.relativeVerticalLineTo(20.0F);
            path.relativeCurveTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.close();
            path.moveTo(19.0F, 17.0F);
            path.relativeHorizontalLineTo(2.0F);
            path.relativeVerticalLineTo(-2.0F);
            path.relativeHorizontalLineTo(-2.0F);
            path.relativeVerticalLineTo(2.0F);
            path.close();
            path.moveTo(15.0F, 5.0F);
            path.relativeHorizontalLineTo(2.0F);
            path.lineTo(17.0F, 3.0F);
            path.relativeHorizontalLineTo(-2.0F);
            path.relativeVerticalLineTo(2.0F);
            path.close();
            path.moveTo(19.0F, 13.0F);
            path.relativeHorizontalLineTo(2.0F);
            path.relativeVerticalLineTo(-2.0F);
            path.relativeHorizontalLineTo(-2.0F);
            path.relativeVerticalLineTo(2.0F);
            path.close();
            path.moveTo(19.0F, 21.0F);
            path.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.relativeHorizontalLineTo(-2.0F);
            path.relativeVerticalLineTo(2.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
            flipIcon = builder.build();
            IconCache.flip = flipIcon;
        }
        ComponentsKt.ToolbarButton(flipIcon, UiResources.stringResource(R.string.cd_flip, composer), false, 0.0F, flipAction, composer, 0, 12);
        // The fsr icon comes from ToolbarParts and is not cached in this method, unlike the icons
        // above.
        VectorIcon fsrIcon = ToolbarParts.fsrIcon();
        // The description is resolved through the composer on each pass, like every other button
        // label here, so it follows the current resources.
        String fsrDescription = UiResources.stringResource(R.string.cd_fsr, composer);
        // fsr, audioPassthrough and mirrorEnabled are all read from this one settings object
        // captured for the lambda. The toolbar shows whatever that object held when it was built.
        HdmiSettings hdmiSettings = settings;
        // The selected state comes straight from settings.fsr. Calls that pass a settings value
        // here use 8 as the final argument, where the calls passing false use 12.
        ComponentsKt.ToolbarButton(fsrIcon, fsrDescription, hdmiSettings.fsr, 0.0F, fsrAction, composer, 0, 8);
        // First separator, between the fsr button and the volume button.
        ToolbarParts.separator(0, composer);
        VectorIcon volumeIcon;
        // audioPassthrough only picks the icon. True shows VolumeUp, cached in UiResources, and
        // false shows VolumeOff, cached in IconStore. Because each has its own field, toggling the
        // flag after both have been built reuses the stored icons.
        if (hdmiSettings.audioPassthrough) {
            volumeIcon = UiResources.volumeUp;
            if (volumeIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.VolumeUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = VectorDefaults.FILL_TYPE;
                SolidColor brush = new SolidColor(Colors.BLACK);
                PathBuilder path = new PathBuilder(28);
                path.moveTo(3.0F, 10.0F);
                path.relativeVerticalLineTo(4.0F);
                path.relativeCurveTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.relativeHorizontalLineTo(3.0F);
                path.relativeLineTo(3.29F, 3.29F);
                path.relativeCurveTo(0.63F, 0.63F, 1.71F, 0.18F, 1.71F, -0.71F);
                path.lineTo(12.0F, 6.41F);
                path.relativeCurveTo(0.0F, -0.89F, -1.08F, -1.34F, -1.71F, -0.71F);
                path.lineTo(7.0F, 9.0F);
                path.lineTo(4.0F, 9.0F);
                path.relativeCurveTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.close();
                path.moveTo(16.5F, 12.0F);
                path.relativeCurveTo(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                path.relativeVerticalLineTo(8.05F);
                path.relativeCurveTo(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
                path.close();
                path.moveTo(14.0F, 4.45F);
                path.relativeVerticalLineTo(0.2F);
                path.relativeCurveTo(0.0F, 0.38F, 0.25F, 0.71F, 0.6F, 0.85F);
                path.curveTo(17.18F, 6.53F, 19.0F, 9.06F, 19.0F, 12.0F);
                path.relativeReflectiveCurveTo(-1.82F, 5.47F, -4.4F, 6.5F);
                path.relativeCurveTo(-0.36F, 0.14F, -0.6F, 0.47F, -0.6F, 0.85F);
                path.relativeVerticalLineTo(0.2F);
                path.relativeCurveTo(0.0F, 0.63F, 0.63F, 1.07F, 1.21F, 0.85F);
                path.curveTo(18.6F, 19.11F, 21.0F, 15.84F, 21.0F, 12.0F);
                path.relativeReflectiveCurveTo(-2.4F, -7.11F, -5.79F, -8.4F);
                path.relativeCurveTo(-0.58F, -0.23F, -1.21F, 0.22F, -1.21F, 0.85F);
                path.close();
                ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                volumeIcon = builder.build();
                UiResources.volumeUp = volumeIcon;
            }
        } else {
            volumeIcon = IconStore.volumeOff;
            if (volumeIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.VolumeOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = VectorDefaults.FILL_TYPE;
                SolidColor brush = new SolidColor(Colors.BLACK);
                PathBuilder path = new PathBuilder(28);
                // The diagonal stroke of the muted icon starts near (3.63,3.63). The rest of the
                // shape is cut around it rather than drawn over it.
                path.moveTo(3.63F, 3.63F);
                path.relativeCurveTo(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.lineTo(7.29F, 8.7F);
                path.lineTo(7.0F, 9.0F);
                path.lineTo(4.0F, 9.0F);
                path.relativeCurveTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.relativeVerticalLineTo(4.0F);
                path.relativeCurveTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.relativeHorizontalLineTo(3.0F);
                path.relativeLineTo(3.29F, 3.29F);
                path.relativeCurveTo(0.63F, 0.63F, 1.71F, 0.18F, 1.71F, -0.71F);
                path.relativeVerticalLineTo(-4.17F);
                path.relativeLineTo(4.18F, 4.18F);
                path.relativeCurveTo(-0.49F, 0.37F, -1.02F, 0.68F, -1.6F, 0.91F);
                path.relativeCurveTo(-0.36F, 0.15F, -0.58F, 0.53F, -0.58F, 0.92F);
                path.relativeCurveTo(0.0F, 0.72F, 0.73F, 1.18F, 1.39F, 0.91F);
                path.relativeCurveTo(0.8F, -0.33F, 1.55F, -0.77F, 2.22F, -1.31F);
                path.relativeLineTo(1.34F, 1.34F);
                path.relativeCurveTo(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.relativeCurveTo(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.lineTo(5.05F, 3.63F);
                path.relativeCurveTo(-0.39F, -0.39F, -1.02F, -0.39F, -1.42F, 0.0F);
                path.close();
                path.moveTo(19.0F, 12.0F);
                path.relativeCurveTo(0.0F, 0.82F, -0.15F, 1.61F, -0.41F, 2.34F);
                path.relativeLineTo(1.53F, 1.53F);
                path.relativeCurveTo(0.56F, -1.17F, 0.88F, -2.48F, 0.88F, -3.87F);
                path.relativeCurveTo(0.0F, -3.83F, -2.4F, -7.11F, -5.78F, -8.4F);
                path.relativeCurveTo(-0.59F, -0.23F, -1.22F, 0.23F, -1.22F, 0.86F);
                path.relativeVerticalLineTo(0.19F);
                path.relativeCurveTo(0.0F, 0.38F, 0.25F, 0.71F, 0.61F, 0.85F);
                path.curveTo(17.18F, 6.54F, 19.0F, 9.06F, 19.0F, 12.0F);
                path.close();
                path.moveTo(10.29F, 5.71F);
                path.relativeLineTo(-0.17F, 0.17F);
                path.lineTo(12.0F, 7.76F);
                path.lineTo(12.0F, 6.41F);
                path.relativeCurveTo(0.0F, -0.89F, -1.08F, -1.33F, -1.71F, -0.7F);
                path.close();
                path.moveTo(16.5F, 12.0F);
                path.relativeCurveTo(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                path.relativeVerticalLineTo(1.79F);
                path.relativeLineTo(2.48F, 2.48F);
                path.relativeCurveTo(0.01F, -0.08F, 0.02F, -0.16F, 0.02F, -0.24F);
                path.close();
                ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                volumeIcon = builder.build();
                IconStore.volumeOff = volumeIcon;
            }
        }
        // The volume button is always passed false for selected, so its state shows only through
        // the icon chosen above.
        ComponentsKt.ToolbarButton(volumeIcon, UiResources.stringResource(R.string.cd_volume, composer), false, 0.0F, volumeAction, composer, 0, 12);
        // Second separator, after the volume button and before the duplicate button.
        ToolbarParts.separator(0, composer);
        // Cached in UiResources.screenShare, the same class that holds the VolumeUp icon.
        VectorIcon duplicateIcon = UiResources.screenShare;
        if (duplicateIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.ScreenShare", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = VectorDefaults.FILL_TYPE;
            SolidColor brush = new SolidColor(Colors.BLACK);
            PathBuilder path = new PathBuilder(28);
            path.moveTo(20.0F, 18.0F);
            path.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(22.0F, 6.0F);
            path.relativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.lineTo(4.0F, 4.0F);
            path.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.relativeVerticalLineTo(10.0F);
            path.relativeCurveTo(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
            path.lineTo(1.0F, 18.0F);
            path.relativeCurveTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.relativeReflectiveCurveTo(0.45F, 1.0F, 1.0F, 1.0F);
            path.relativeHorizontalLineTo(22.0F);
            path.relativeCurveTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.relativeReflectiveCurveTo(-0.45F, -1.0F, -1.0F, -1.0F);
            path.relativeHorizontalLineTo(-3.0F);
            path.close();
            path.moveTo(13.0F, 14.47F);
            path.relativeVerticalLineTo(-2.19F);
            path.relativeCurveTo(-2.78F, 0.0F, -4.61F, 0.85F, -6.0F, 2.72F);
            path.relativeCurveTo(0.56F, -2.67F, 2.11F, -5.33F, 6.0F, -5.87F);
            path.lineTo(13.0F, 7.0F);
            path.relativeLineTo(3.61F, 3.36F);
            path.relativeCurveTo(0.21F, 0.2F, 0.21F, 0.53F, 0.0F, 0.73F);
            path.lineTo(13.0F, 14.47F);
            path.close();
            ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
            duplicateIcon = builder.build();
            UiResources.screenShare = duplicateIcon;
        }
        // The duplicate button is selected whenever settings.mirrorEnabled is true. Like the fsr
        // button, it uses 8 as its final argument.
        ComponentsKt.ToolbarButton(duplicateIcon, UiResources.stringResource(R.string.cd_duplicate, composer), hdmiSettings.mirrorEnabled, 0.0F, duplicateAction, composer, 0, 8);
        // The picture-in-picture icon is cached in a static field of ComponentsKt, the same class
        // that supplies ToolbarButton.
        VectorIcon pipIcon = ComponentsKt.pipIcon;
        if (pipIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.PictureInPictureAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = VectorDefaults.FILL_TYPE;
            SolidColor brush = new SolidColor(Colors.BLACK);
            PathBuilder path = new PathBuilder(28);
            path.moveTo(18.0F, 11.0F);
            path.relativeHorizontalLineTo(-6.0F);
            path.relativeCurveTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.relativeVerticalLineTo(4.0F);
            path.relativeCurveTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.relativeHorizontalLineTo(6.0F);
            path.relativeCurveTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.relativeVerticalLineTo(-4.0F);
            path.relativeCurveTo(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.close();
            // The outer frame runs from x 1 to 23 and from y 3 to 21. The next subpath traces the
            // inner frame from x 3 to 21.
            path.moveTo(23.0F, 19.0F);
            path.lineTo(23.0F, 4.98F);
            path.curveTo(23.0F, 3.88F, 22.1F, 3.0F, 21.0F, 3.0F);
            path.lineTo(3.0F, 3.0F);
            path.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.88F, -2.0F, 1.98F);
            path.lineTo(1.0F, 19.0F);
            path.relativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.relativeHorizontalLineTo(18.0F);
            path.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.close();
            path.moveTo(20.0F, 19.02F);
            path.lineTo(4.0F, 19.02F);
            path.relativeCurveTo(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            path.lineTo(3.0F, 5.97F);
            path.relativeCurveTo(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
            path.relativeHorizontalLineTo(16.0F);
            path.relativeCurveTo(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
            path.relativeVerticalLineTo(12.05F);
            path.relativeCurveTo(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
            pipIcon = builder.build();
            ComponentsKt.pipIcon = pipIcon;
        }
        ComponentsKt.ToolbarButton(pipIcon, UiResources.stringResource(R.string.cd_pip, composer), false, 0.0F, pipAction, composer, 0, 12);
        // The screenshot and settings icons come from helper calls and are not cached here. These
        // two buttons are the last, rightmost children of the row.
        ComponentsKt.ToolbarButton(CaptureIcons.screenshot(), UiResources.stringResource(R.string.cd_screenshot, composer), false, 0.0F, screenshotAction, composer, 0, 12);
        ComponentsKt.ToolbarButton(UiSupport.settingsIcon(), UiResources.stringResource(R.string.cd_settings, composer), false, 0.0F, settingsAction, composer, 0, 12);
        // Closes the row opened by startReusableNode. Every child emitted between the two calls
        // becomes a child of this row, so any new button must be added before this line.
        composer.endNode(true);
        // Function3 needs an object result, so the Kotlin Unit singleton is returned after the row
        // is complete.
        return Unit.INSTANCE;
    }
}
