package unnamed;

/** Stand-in for Kotlin's Function3, under the name the composables use. */
public interface TriFunction extends FlowHost {
}
