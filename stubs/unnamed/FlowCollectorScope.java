package unnamed;

/** Stand-in for kotlinx's FlowCollector: takes each value a flow emits. */
public interface FlowCollectorScope {
    Object emit(Object value, Continuation continuation);
}
