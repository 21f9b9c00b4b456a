/*
 * Draws the content of an animated-visibility slot: a row with a rounded, accent-tinted background
 * and border that holds an icon, an 8 dp gap and a bold "FSR" label. The layout node is emitted by
 * hand. It starts a reusable node, creates it when inserting and reuses it otherwise, then sets
 * the measure policy, locals, key hash and modifier, adds the children, and ends the node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FsrBadgeContent implements Function3 {
    public static final FsrBadgeContent INSTANCE = new FsrBadgeContent();

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        VisibilityScope visibilityScope = (VisibilityScope) scope;
        Composer composer = (Composer) composerArg;
        ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        ModifierChain sizeIn = ComponentsKt.sizeIn(EmptyModifier.INSTANCE, Dimens.dp(14));
        long accent = BrandColors.ACCENT;
        // The background is the accent at 14% alpha in the rounded shape, then comes a border in
        // the accent at 40% alpha, and finally padding of 15 and 10 around the content.
        ModifierChain badgeModifier = androidx.compose.foundation.layout.PaddingKt.padding(Support.border(androidx.compose.foundation.BackgroundKt.background(sizeIn, ColorMath.withAlpha(accent, 0.14f), RenderPipeline.ROUNDED_SHAPE), 1, ColorMath.withAlpha(accent, 0.4f), Dimens.dp(14)), 15, 10);
        RowPolicy measurePolicy = RowLayout.measurePolicy(Arrangements.START, Alignments.CENTER_VERTICAL, composer, 48);
        int keyHash = composer.compoundKeyHash;
        CompositionLocals localMap = composer.currentCompositionLocalMap();
        ModifierChain materialized = Support.materializeModifier(composer, badgeModifier);
        UiNodeInfo.INSTANCE.getClass();
        ValueFactory factory = NodeSetters.CONSTRUCTOR;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, localMap);
        KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        // The key hash is written only when inserting or when the remembered value differs from
        // it, so an unchanged node skips that update.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            CompositeKeys.update(keyHash, composer, keyHash, setKeyHash);
        }
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
        IconView.Icon(RenderPipeline.badgeIcon(), null, androidx.compose.foundation.layout.SizeKt.size(EmptyModifier.INSTANCE, 17), accent, composer, 432);
        Gaps.Spacer(composer, androidx.compose.foundation.layout.SizeKt.width(EmptyModifier.INSTANCE, 8));
        Texts.Text("FSR", null, Checks.color(4292867835L), DisplaySettingsUi.packInt(12), TextWeight.BOLD, TypefaceFamilies.DEFAULT_FAMILY, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 130962);
        // Closes the node opened by startReusableNode, so every child above must be emitted before
        // this call.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
