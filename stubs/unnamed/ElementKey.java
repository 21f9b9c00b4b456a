package unnamed;

/** Stand-in for a coroutine context element's companion key; kind says whose key it is. */
public final class ElementKey implements ContextKey {
    public final int kind;

    public ElementKey(int kind) {
        this.kind = kind;
    }
}
