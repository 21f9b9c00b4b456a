package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The items of MirrorListContent's dropdown. Variant 0 lists MirrorEntry targets and picks one
 * through SettingsAction 6; variant 1 lists strings, closes the menu and hands the picked one to
 * onSelect.
 */
public final class MirrorMenuItems implements FlowHost {
    public final List items;
    public final OnReadyCallback onSelect;
    public final HdmiSettings state;
    public final StateFlowHolder expanded;
    public final int variant;

    public MirrorMenuItems(List items, OnReadyCallback onSelect, HdmiSettings state, StateFlowHolder expanded, int variant) {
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
                SharedKt.chip(target.name, target.mirrorMode.equals(state.mirrorTarget), new SettingsAction(onSelect, state, target, expanded), (Composer) composer);
            } else {
                SharedKt.chip((String) item, false, () -> {
                    expanded.setValue(false);
                    return onSelect.invoke(item);
                }, (Composer) composer);
            }
        }
        return Unit.INSTANCE;
    }
}
