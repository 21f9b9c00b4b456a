package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for a Compose effect's suspend body launched for a scope owner; the body is not modelled. */
public final class ScopeTask implements Function2 {
    public final ScopeOwner owner;

    public ScopeTask(ScopeOwner owner, Continuation continuation) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
