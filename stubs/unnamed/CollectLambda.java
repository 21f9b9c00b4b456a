package unnamed;

/** Stand-in for the collect block of kotlinx's transforming ChannelFlow: each upstream value goes to the transform with the collector. */
public final class CollectLambda implements StreamLifecycle {
    private final ChildCoroutine owner;
    private final FlowCollectorScope collector;

    public CollectLambda(ChildCoroutine owner, FlowCollectorScope collector, Continuation completion) {
        this.owner = owner;
        this.collector = collector;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FlowHost transform = (FlowHost) owner.scope;
        return owner.flow.invoke((value, c) -> transform.invoke(collector, value, c), (Continuation) continuation);
    }
}
