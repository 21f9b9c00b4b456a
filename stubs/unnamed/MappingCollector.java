package unnamed;

/** Stand-in for kotlinx's wrapping collectors: passes each value on to the downstream collector. */
public final class MappingCollector implements FlowCollectorScope {
    private final FlowCollectorScope downstream;

    public MappingCollector(FlowCollectorScope downstream, int variant) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return downstream.emit(value, continuation);
    }
}
