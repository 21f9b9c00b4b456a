/*
 * A ChannelFlow that keeps a three-argument function as its scope and collects by running
 * FlowUtils.runScoped with a CollectLambda bound to this flow and the collector. copyWith builds a
 * new instance with the given context, capacity and overflow policy, keeping the same scope and
 * flow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ChildCoroutine extends ChannelFlow {
    public final FlowSource scope;

    public ChildCoroutine(Function3 flowHost, FlowBuilder flowBuilder, ContextHolder contextHolder, int capacity, BufferOverflow overflowPolicy) {
        super(flowBuilder, contextHolder, capacity, overflowPolicy);
        // The function passed in must also be a FlowSource, or this cast throws
        // ClassCastException.
        this.scope = (FlowSource) flowHost;
    }

    @Override
    public final ChannelFlow copyWith(ContextHolder contextHolder, int capacity, BufferOverflow overflowPolicy) {
        return new ChildCoroutine((Function3) this.scope, this.flow, contextHolder, capacity, overflowPolicy);
    }

    @Override
    public final Object collect(FlowCollectorScope flowCollectorScope, Continuation continuation) {
        Object result = FlowUtils.runScoped(new CollectLambda(this, flowCollectorScope, null), continuation);
        // The suspension marker is passed back unchanged; any other result becomes
        // Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
