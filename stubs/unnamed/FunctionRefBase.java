package unnamed;

/** Stand-in for Kotlin's FunctionReferenceImpl: a bound method reference, holding its receiver. */
public abstract class FunctionRefBase {
    public final Object receiver;

    public FunctionRefBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.receiver = receiver;
    }
}
