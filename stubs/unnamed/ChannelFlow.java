package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** Stand-in for kotlinx's ChannelFlow: an upstream flow run with a context, capacity and overflow policy. */
public abstract class ChannelFlow {
    public final FlowBuilder flow;

    public ChannelFlow(FlowBuilder flow, ContextHolder context, int capacity, BufferOverflow onBufferOverflow) {
        this.flow = flow;
    }

    public abstract ChannelFlow copyWith(ContextHolder context, int capacity, BufferOverflow onBufferOverflow);

    public abstract Object collect(FlowCollectorScope collector, Continuation continuation);
}
