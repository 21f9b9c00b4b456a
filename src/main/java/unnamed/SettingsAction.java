/*
 * A no-argument action whose type picks one settings change. Types 0 to 5 read the current
 * HdmiSettings from stateFlow, copy it with one field toggled or advanced, and pass the copy to
 * RenderPipeline.applySettings together with the lifecycle scope, surface config and store from
 * the first constructor. Type 6, from the second constructor, sets stateFlow to false, copies the
 * settings it was given with the mirror mode taken from AppSettings, and hands that copy to the
 * onSelect function. Each branch returns Unit.INSTANCE, and only applySettings or onSelect carry
 * the change onward.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsAction implements Function0 {
    public final int type;
    public final Object target;
    public final Object config;
    public final Object layout;
    public final StateFlowHolder stateFlow;

    /**
     * type must be 0 to 5. Other values reach the default branch, which expects the field types set
     * by the other constructor.
     */
    public SettingsAction(StateFlowHolder stateFlow, LifecycleCoroutineScope ctx, SurfaceConfig config, SettingsStore store, int type) {
        this.type = type;
        this.stateFlow = stateFlow;
        this.target = ctx;
        this.config = config;
        this.layout = store;
    }

    public SettingsAction(Function1 onSelect, HdmiSettings settings, AppSettings mirrorTarget, StateFlowHolder expanded) {
        // Always type 6, handled by the default branch. Here stateFlow holds a Boolean and target
        // a Function1.
        this.type = 6;
        this.target = onSelect;
        this.config = settings;
        this.layout = mirrorTarget;
        this.stateFlow = expanded;
    }

    @Override
    public final Object invoke() {
        Object result;
        // type is fixed at construction, so a given instance performs the same change on every
        // invoke.
        switch (this.type) {
            case 0:
                Object value = this.stateFlow.getValue();
                // The new fsr value is the negation of the current one, so repeated calls
                // alternate it on and off.
                HdmiSettings hdmiSettings = HdmiSettings.copy((HdmiSettings) value, null, null, null, !((HdmiSettings) this.stateFlow.getValue()).fsr, false, false, 0.0f, 0, false, false, 0, 0, false, null, 32759);
                // The Object fields are cast back to the types the first constructor took; they
                // match only because that constructor set them.
                RenderPipeline.applySettings((LifecycleCoroutineScope) this.target, (SurfaceConfig) this.config, (SettingsStore) this.layout, hdmiSettings);
                result = Unit.INSTANCE;
                break;
            case 1:
                Object value2 = this.stateFlow.getValue();
                // Same pattern, toggling audioPassthrough.
                HdmiSettings hdmiSettings2 = HdmiSettings.copy((HdmiSettings) value2, null, null, null, false, false, !((HdmiSettings) this.stateFlow.getValue()).audioPassthrough, 0.0f, 0, false, false, 0, 0, false, null, 32735);
                RenderPipeline.applySettings((LifecycleCoroutineScope) this.target, (SurfaceConfig) this.config, (SettingsStore) this.layout, hdmiSettings2);
                result = Unit.INSTANCE;
                break;
            case 2:
                Object value3 = this.stateFlow.getValue();
                // Toggles mirrorEnabled.
                HdmiSettings hdmiSettings3 = HdmiSettings.copy((HdmiSettings) value3, null, null, null, false, false, false, 0.0f, 0, false, false, 0, 0, !((HdmiSettings) this.stateFlow.getValue()).mirrorEnabled, null, 24575);
                RenderPipeline.applySettings((LifecycleCoroutineScope) this.target, (SurfaceConfig) this.config, (SettingsStore) this.layout, hdmiSettings3);
                result = Unit.INSTANCE;
                break;
            case 3:
                Object value4 = this.stateFlow.getValue();
                // Next aspect mode, chosen by the position of the current one.
                int ordinal = ((HdmiSettings) this.stateFlow.getValue()).aspect.ordinal();
                AspectMode scaleMode;
                // Ordinal 0 goes to FILL, 1 to STRETCH and 2 to FIT. A fourth AspectMode would
                // reach the throw, so it needs its own branch.
                if (ordinal == 0) {
                    scaleMode = AspectMode.FILL;
                } else if (ordinal == 1) {
                    scaleMode = AspectMode.STRETCH;
                } else if (ordinal == 2) {
                    scaleMode = AspectMode.FIT;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                HdmiSettings hdmiSettings4 = HdmiSettings.copy((HdmiSettings) value4, null, null, scaleMode, false, false, false, 0.0f, 0, false, false, 0, 0, false, null, 32763);
                RenderPipeline.applySettings((LifecycleCoroutineScope) this.target, (SurfaceConfig) this.config, (SettingsStore) this.layout, hdmiSettings4);
                result = Unit.INSTANCE;
                break;
            case 4:
                Object value5 = this.stateFlow.getValue();
                // Rotation advances by 90 and wraps: 270 gives (270 + 90) % 360 = 0, so starting
                // from a multiple of 90 it cycles 0, 90, 180, 270.
                HdmiSettings hdmiSettings5 = HdmiSettings.copy((HdmiSettings) value5, null, null, null, false, false, false, 0.0f, (((HdmiSettings) this.stateFlow.getValue()).rotationDeg + 90) % 360, false, false, 0, 0, false, null, 32639);
                RenderPipeline.applySettings((LifecycleCoroutineScope) this.target, (SurfaceConfig) this.config, (SettingsStore) this.layout, hdmiSettings5);
                result = Unit.INSTANCE;
                break;
            case 5:
                Object value6 = this.stateFlow.getValue();
                // Toggles flip.
                HdmiSettings hdmiSettings6 = HdmiSettings.copy((HdmiSettings) value6, null, null, null, false, false, false, 0.0f, 0, !((HdmiSettings) this.stateFlow.getValue()).flip, false, 0, 0, false, null, 32511);
                RenderPipeline.applySettings((LifecycleCoroutineScope) this.target, (SurfaceConfig) this.config, (SettingsStore) this.layout, hdmiSettings6);
                result = Unit.INSTANCE;
                break;
            default:
                // The expanded flag is cleared first, so it is already false when onSelect runs.
                this.stateFlow.setValue(Boolean.FALSE);
                String mirrorMode = ((AppSettings) this.layout).mirrorMode;
                // The copy source is the settings passed to the constructor, not a flow value, and
                // only the mirror mode is replaced.
                HdmiSettings hdmiSettings7 = HdmiSettings.copy((HdmiSettings) this.config, null, null, null, false, false, false, 0.0f, 0, false, false, 0, 0, false, mirrorMode, 16383);
                ((Function1) this.target).invoke(hdmiSettings7);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
