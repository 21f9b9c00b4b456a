package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for the collect block of kotlinx's transforming ChannelFlow: each upstream value goes to the transform with the collector. */
public final class CollectLambda implements Function2 {
    private final ChildCoroutine owner;
    private final FlowCollectorScope collector;

    public CollectLambda(ChildCoroutine owner, FlowCollectorScope collector, Continuation completion) {
        this.owner = owner;
        this.collector = collector;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Function3 transform = (Function3) owner.scope;
        return owner.flow.invoke((value, c) -> transform.invoke(collector, value, c), (Continuation) continuation);
    }
}
