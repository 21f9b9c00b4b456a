package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Kotlin's CoroutineContext.Element default methods, with the empty context and the
 * combined context that plus builds.
 */
public final class ContextElements {
    /** Stand-in for Kotlin's EmptyCoroutineContext. */
    public static final ContextHolder EMPTY = new ContextHolder() {
        @Override
        public ContextElement andThen(ContextKey key) {
            return null;
        }

        @Override
        public ContextHolder combine(ContextKey key) {
            return this;
        }

        @Override
        public Object apply(Object initial, Function2 operation) {
            return initial;
        }

        @Override
        public ContextHolder transform(ContextHolder context) {
            return context;
        }
    };

    private ContextElements() {
    }

    public static ContextElement andThen(ContextElement element, ContextKey key) {
        return element.getKey() == key ? element : null;
    }

    public static ContextHolder combine(ContextElement element, ContextKey key) {
        return element.getKey() == key ? EMPTY : element;
    }

    public static ContextHolder transform(ContextHolder self, ContextHolder context) {
        return context == EMPTY ? self : (ContextHolder) context.apply(self, (acc, e) -> {
            ContextElement element = (ContextElement) e;
            ContextHolder rest = ((ContextHolder) acc).combine(element.getKey());
            // Unlike Kotlin's plus, the continuation interceptor is not moved last, so each new
            // element is simply appended.
            return rest == EMPTY ? element : new Combined(rest, element);
        });
    }

    /** Stand-in for Kotlin's CombinedContext: the context on the left and one more element. */
    static final class Combined implements ContextHolder {
        /**
         * Equality is by identity here, while Kotlin's CombinedContext compares contexts by their
         * elements.
         */
        final ContextHolder left;
        final ContextElement element;

        Combined(ContextHolder left, ContextElement element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public ContextElement andThen(ContextKey key) {
            ContextElement found = element.andThen(key);
            return found != null ? found : left.andThen(key);
        }

        @Override
        public ContextHolder combine(ContextKey key) {
            if (element.andThen(key) != null) {
                return left;
            }
            ContextHolder rest = left.combine(key);
            return rest == left ? this : rest == EMPTY ? element : new Combined(rest, element);
        }

        @Override
        public Object apply(Object initial, Function2 operation) {
            return operation.invoke(left.apply(initial, operation), element);
        }

        @Override
        public ContextHolder transform(ContextHolder context) {
            return ContextElements.transform(this, context);
        }
    }
}
