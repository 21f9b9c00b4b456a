package unnamed;

/** Stand-in for a kotlinx flow { } block: run with a collector, as a Flow is. */
public interface FlowBlock extends FlowBuilder {
}
