/*
 * Draws a dropdown selector: a rounded, tinted, bordered box holding a clickable row with a label
 * and an arrow, plus a dropdown menu whose entries come from MirrorMenuItems. The shared expanded
 * state ties the parts together: the row's open action and the menu's dismiss action are both
 * StateAction objects built on it, and its value decides whether the menu shows. variant 0 treats
 * selectedMirror as a nullable MirrorEntry, falls back to a string resource for the label and
 * shows the arrow only for a non-empty list. Every other variant treats selectedMirror as a String
 * and always shows the arrow. Both branches open and close composer groups and nodes in the same
 * order on every call.
 */
package unnamed;

import com.cylerel.hdmi.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A two-argument function taking a composer and a change bitmask; the constructor's variant
 * chooses which of the two layouts invoke builds.
 */
public final class MirrorListContent implements Function2 {
    /**
     * 0 selects the MirrorEntry layout; any other value falls to the default branch.
     */
    public final int variant;
    public final List items;
    public final StateFlowHolder expanded;
    /**
     * Its runtime type must match variant: a MirrorEntry or null for 0, a String otherwise.
     * Otherwise the cast in invoke throws.
     */
    public final Object selectedMirror;
    public final Function1 onSelect;
    public final HdmiSettings state;

    public MirrorListContent(List items, StateFlowHolder expanded, Object selectedMirror, Function1 onSelect, HdmiSettings state, int variant) {
        this.variant = variant;
        this.items = items;
        this.expanded = expanded;
        this.selectedMirror = selectedMirror;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                // When the two low bits of the change mask equal 2 (for example changedArg 2 or 6)
                // and the composer allows skipping, the whole group is skipped and the previous
                // output stays.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    BoxLayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.BOX_DEFAULT, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    LocalMap boxLocals = composer.currentLocalMap();
                    UiModifier boxModifier = Modifiers.materialize(composer, modifier);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    // The node is created on first insertion and reused afterwards; the setters
                    // below must follow in this fixed order each time.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    Updaters.set(composer, setPolicy, boxPolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCAL_MAP;
                    Updaters.set(composer, setLocals, boxLocals);
                    NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash, which avoids a redundant node update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        HashHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    Updaters.set(composer, setModifier, boxModifier);
                    // The same corner value shapes both the clip and the border, so the 1-unit
                    // border follows the clipped background outline.
                    float corner = 11;
                    UiModifier rowBase = Modifiers.border(androidx.compose.foundation.BackgroundKt.background(BrushBase.clip(modifier, CornerShapes.rounded(corner)),
                            Tints.withAlpha(Tints.BASE, 0.05F), BasicShapes.DEFAULT), 1, ThemeColors.BORDER, CornerShapes.rounded(corner));
                    List list = items;
                    // hasItems is passed to clickable together with the open action, so whether
                    // the row is clickable follows whether the list has entries.
                    boolean hasItems = !list.isEmpty();
                    // Each replace group has its own constant key. The keys differ between the two
                    // branches and must stay unique within the group tree.
                    composer.startReplaceGroup(-1570906515);
                    Object openAction = composer.rememberedValue();
                    EmptyMarker empty = Remembered.EMPTY;
                    StateFlowHolder expanded = this.expanded;
                    // On first composition the slot holds the EMPTY marker, so the action is built
                    // once and stored. Later calls reuse the same instance, which gives clickable
                    // a stable callback.
                    if (openAction == empty) {
                        openAction = new StateAction(expanded, 5);
                        composer.updateRememberedValue(openAction);
                    }
                    Function0 onOpen = (Function0) openAction;
                    // end(false) closes the replace group; end(true) further down closes a node
                    // group.
                    composer.end(false);
                    UiModifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(rowBase,
                            hasItems, onOpen, 6), 13, 8);
                    VerticalAlignment alignment = Alignments.ROW_VERTICAL;
                    RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.START, alignment, composer, 48);
                    int rowKeyHash = composer.compoundKeyHash;
                    LocalMap rowLocals = composer.currentLocalMap();
                    UiModifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, setPolicy, rowPolicy);
                    Updaters.set(composer, setLocals, rowLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        HashHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Updaters.set(composer, setModifier, rowMaterialized);
                    // This cast is valid only when selectedMirror is a MirrorEntry or null;
                    // variant 0 depends on that.
                    MirrorEntry selected = (MirrorEntry) selectedMirror;
                    String name;
                    if (selected != null) {
                        name = selected.name;
                    } else {
                        name = null;
                    }
                    composer.startReplaceGroup(2072499763);
                    // A missing selection shows the val_mirror_none string resource. For example,
                    // a null selectedMirror gives name null and the resource text becomes the
                    // label.
                    String label = name == null ? StringResources.get(R.string.val_mirror_none, composer) : name;
                    composer.end(false);
                    TextComposable.text(label, null, ThemeColors.TEXT, Units.sp(13.5), TextWeight.LABEL, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            199680, 0, 131026);
                    composer.startReplaceGroup(2072506290);
                    // The spacer and arrow are added only when there is something to pick, so an
                    // empty list shows the label alone.
                    if (!list.isEmpty()) {
                        Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifier, 6));
                        VectorIcon arrow = Checks.dropDownIcon();
                        long tint = ThemeColors.ICON;
                        IconComposable.icon(arrow, null, androidx.compose.foundation.layout.SizeKt.size(modifier, 16), tint, composer, 432);
                    }
                    composer.end(false);
                    // This closes the row node, so the dropdown below becomes a sibling of the row
                    // inside the box.
                    composer.end(true);
                    // The menu's visibility is read from the shared holder, which the open and
                    // dismiss actions both work on.
                    boolean isExpanded = (Boolean) expanded.getValue();
                    composer.startReplaceGroup(-1570883058);
                    Object dismissAction = composer.rememberedValue();
                    if (dismissAction == empty) {
                        dismissAction = new StateAction(expanded, 6);
                        composer.updateRememberedValue(dismissAction);
                    }
                    Function0 onDismiss = (Function0) dismissAction;
                    composer.end(false);
                    // The menu content is a remembered composable lambda keyed by a constant. It
                    // renders MirrorMenuItems variant 0 over the same list, callback, settings and
                    // expanded holder.
                    DropdownMenus.dropdownMenu(isExpanded, onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                            ComposableLambdas.remember(848680015, new MirrorMenuItems(list, onSelect, state, expanded, 0), composer), composer, 48);
                    // This closes the outer box node opened at the top of the branch.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 0 ends up here. The layout mirrors case 0 but uses its own
            // group keys and StateAction codes.
            default: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    BoxLayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.BOX_DEFAULT, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    LocalMap boxLocals = composer.currentLocalMap();
                    UiModifier boxModifier = Modifiers.materialize(composer, modifier);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    Updaters.set(composer, setPolicy, boxPolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCAL_MAP;
                    Updaters.set(composer, setLocals, boxLocals);
                    NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        HashHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    Updaters.set(composer, setModifier, boxModifier);
                    float corner = 11;
                    UiModifier rowBase = Modifiers.border(androidx.compose.foundation.BackgroundKt.background(BrushBase.clip(modifier, CornerShapes.rounded(corner)),
                            Tints.withAlpha(Tints.BASE, 0.05F), BasicShapes.DEFAULT), 1, ThemeColors.BORDER, CornerShapes.rounded(corner));
                    List list = items;
                    boolean hasItems = !list.isEmpty();
                    // These group keys differ from those in case 0, so the slot table keeps the
                    // two branches' remembered values apart.
                    composer.startReplaceGroup(-2040800099);
                    Object openAction = composer.rememberedValue();
                    EmptyMarker empty = Remembered.EMPTY;
                    StateFlowHolder expanded = this.expanded;
                    if (openAction == empty) {
                        openAction = new StateAction(expanded, 7);
                        composer.updateRememberedValue(openAction);
                    }
                    Function0 onOpen = (Function0) openAction;
                    composer.end(false);
                    UiModifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(rowBase,
                            hasItems, onOpen, 6), 13, 8);
                    VerticalAlignment alignment = Alignments.ROW_VERTICAL;
                    RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.START, alignment, composer, 48);
                    int rowKeyHash = composer.compoundKeyHash;
                    LocalMap rowLocals = composer.currentLocalMap();
                    UiModifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, setPolicy, rowPolicy);
                    Updaters.set(composer, setLocals, rowLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        HashHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Updaters.set(composer, setModifier, rowMaterialized);
                    long textColor = ThemeColors.TEXT;
                    long textSize = Units.sp(13.5);
                    TextWeight weight = TextWeight.LABEL;
                    // selectedMirror is cast straight to String with no fallback label, so this
                    // branch expects the caller to pass display text.
                    TextComposable.text((String) selectedMirror, null, textColor, textSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                            131026);
                    // Unlike case 0, the spacer and arrow are always drawn, even for an empty
                    // list; clickability still follows hasItems.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifier, 6));
                    VectorIcon arrow = Checks.dropDownIcon();
                    long tint = ThemeColors.ICON;
                    IconComposable.icon(arrow, null, androidx.compose.foundation.layout.SizeKt.size(modifier, 16), tint, composer, 432);
                    composer.end(true);
                    boolean isExpanded = (Boolean) expanded.getValue();
                    composer.startReplaceGroup(-2040784130);
                    Object dismissAction = composer.rememberedValue();
                    if (dismissAction == empty) {
                        dismissAction = new StateAction(expanded, 8);
                        composer.updateRememberedValue(dismissAction);
                    }
                    Function0 onDismiss = (Function0) dismissAction;
                    composer.end(false);
                    // Same menu as case 0, but with a different lambda key and MirrorMenuItems
                    // variant 1.
                    DropdownMenus.dropdownMenu(isExpanded, onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                            ComposableLambdas.remember(1109563778, new MirrorMenuItems(list, onSelect, state, expanded, 1), composer), composer, 48);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
