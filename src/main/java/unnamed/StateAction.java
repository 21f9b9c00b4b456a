package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens (codes 5 and 7) or closes (6 and 8) what a Boolean state holder shows: a dropdown, the settings panel. */
public final class StateAction implements Function0 {
    public final StateFlowHolder state;
    public final int code;

    public StateAction(StateFlowHolder state, int code) {
        this.state = state;
        this.code = code;
    }

    @Override
    public Object invoke() {
        state.setValue(code == 5 || code == 7);
        return Unit.INSTANCE;
    }
}
