package unnamed;

/** Stand-in for Kotlin's compiled lambda base: the stdlib's Lambda of the given arity. */
public abstract class FunctionWrapper extends kotlin.jvm.internal.Lambda<Object> {
    public FunctionWrapper(int arity) {
        super(arity);
    }
}
