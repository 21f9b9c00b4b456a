/*
 * Composes one chip per item each time the dropdown content is invoked; the scope and changed
 * arguments are not read. In variant 0 a chip is highlighted when its id equals the stored
 * mirrorTarget. Variant 1 never highlights a chip.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The items of MirrorListContent's dropdown. Variant 0 lists MirrorEntry targets and picks one
 * through SettingsAction 6; variant 1 lists strings, closes the menu and hands the picked one to
 * onSelect.
 */
public final class MirrorMenuItems implements Function3 {
    public final List items;
    public final Function1 onSelect;
    public final HdmiSettings state;
    public final StateFlowHolder expanded;
    public final int variant;

    public MirrorMenuItems(List items, Function1 onSelect, HdmiSettings state, StateFlowHolder expanded, int variant) {
        this.items = items;
        this.onSelect = onSelect;
        this.state = state;
        this.expanded = expanded;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        for (Object item : items) {
            if (variant == 0) {
                AppSettings target = (AppSettings) item;
                // state is the settings snapshot this instance was built with, so the highlight
                // follows that snapshot, not later changes.
                SharedKt.chip(target.name, target.mirrorMode.equals(state.mirrorTarget), new SettingsAction(onSelect, state, target, expanded), (Composer) composer);
            } else {
                SharedKt.chip((String) item, false, () -> {
                    // The menu closes before onSelect runs, and onSelect's result becomes the
                    // click's return value.
                    expanded.setValue(false);
                    return onSelect.invoke(item);
                }, (Composer) composer);
            }
        }
        return Unit.INSTANCE;
    }
}
