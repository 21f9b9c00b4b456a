package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a Compose foundation lambda class whose body is chosen by kind; the stand-in gives
 * its argument back (as a delta mapper, it consumes the whole delta).
 */
public final class SelectorLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public SelectorLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
