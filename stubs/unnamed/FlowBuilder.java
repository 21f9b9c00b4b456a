package unnamed;

/** Stand-in for kotlinx's Flow: collecting it sends each value to the collector. */
public interface FlowBuilder {
    Object invoke(FlowCollectorScope collector, Continuation continuation);
}
