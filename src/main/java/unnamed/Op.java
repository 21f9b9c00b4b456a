/*
 * Context element that also serves as its own key. andThen, combine and transform delegate to
 * ContextElements, and apply invokes the operation with the initial value and this element, the
 * same way for every kind. Only getKey depends on kind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Op implements ContextElement, ContextKey {
    /**
     * Key shared by every kind-0 instance.
     */
    public static final ElementKey CACHED_KEY = new ElementKey(10);
    /**
     * Kind 1, so getKey returns this instance itself.
     */
    public static final Op DEFAULT_OP = new Op(1);

    public final int kind;

    public Op(int i) {
        this.kind = i;
    }

    @Override
    public final ContextElement andThen(ContextKey key) {
        switch (kind) {
            case 0:
                return ContextElements.andThen(this, key);
            default:
                return ContextElements.andThen(this, key);
        }
    }

    @Override
    public final ContextHolder combine(ContextKey key) {
        switch (kind) {
            case 0:
                return ContextElements.combine(this, key);
            default:
                return ContextElements.combine(this, key);
        }
    }

    @Override
    public final Object apply(Object initial, Function2 operation) {
        switch (kind) {
            case 0:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final ContextHolder transform(ContextHolder contextHolder) {
        switch (kind) {
            case 0:
                return ContextElements.transform(this, contextHolder);
            default:
                return ContextElements.transform(this, contextHolder);
        }
    }

    @Override
    public final ContextKey getKey() {
        // All kind-0 ops share one key. Every other instance is its own key and, since equals is
        // not overridden, is matched by identity.
        switch (kind) {
            case 0:
                return CACHED_KEY;
            default:
                return this;
        }
    }
}
