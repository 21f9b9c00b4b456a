/*
 * Adapts a FlowBlock into a FlowBuilder: invoke wraps the given collector in a MappingCollector,
 * runs the block with it and the continuation, and turns any non-suspended result into Unit. mode
 * picks the MappingCollector variant, passing 2 for mode 0 and 3 for any other mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProducerWrapper implements FlowBuilder {
    public final int mode;
    public final FlowBlock flow;

    public ProducerWrapper(FlowBlock flowBlock, int i) {
        this.mode = i;
        this.flow = flowBlock;
    }

    @Override
    public final Object invoke(FlowCollectorScope flowCollectorScope, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Object result = this.flow.invoke(new MappingCollector(flowCollectorScope, 2), continuation);
                Unit unitValue = Unit.INSTANCE;
                // The suspension marker is returned unchanged so the caller suspends; otherwise
                // the result is Unit.INSTANCE.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unitValue;
            // Negative or larger modes land here too, not only 1.
            default:
                Object result2 = this.flow.invoke(new MappingCollector(flowCollectorScope, 3), continuation);
                Unit unitValue2 = Unit.INSTANCE;
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : unitValue2;
        }
    }
}
