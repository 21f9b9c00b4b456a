/*
 * Captures the arguments of a composable call and replays them when it is invoked with a composer.
 * Kind 0 calls ActionPair with two Function0 arguments, and any other kind calls CallbackContent
 * with a ContentSpec and a Function1.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts a control composable (ActionPair or CallbackContent) with its stored arguments. */
public final class ControlRestartLambda implements Function2 {
    public final int kind;
    public final Object handler;
    public final Function receiver;
    public final int flags;

    public ControlRestartLambda(Object handler, Function receiver, int flags, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.receiver = receiver;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // Both branches OR 1 into the stored flags before updateChangedFlags. The changed
                // argument given to invoke is unboxed and otherwise ignored.
                int changed = Support.updateChangedFlags(this.flags | 1);
                SharedKt.ActionPair((Function0) this.handler, (Function0) this.receiver, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = Support.updateChangedFlags(this.flags | 1);
                ComponentsKt.CallbackContent((ContentSpec) this.handler, (Function1) this.receiver, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
