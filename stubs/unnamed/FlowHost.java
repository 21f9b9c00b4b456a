package unnamed;

/** Stand-in for Kotlin's Function3: a function of three arguments. */
public interface FlowHost {
    Object invoke(Object first, Object second, Object third);
}
