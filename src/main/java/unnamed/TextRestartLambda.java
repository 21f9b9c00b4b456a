/*
 * Replays a text composable call with the stored string when invoked with a composer. Kind 0 calls
 * StatusLabel, kind 1 calls TitleText, and any other kind calls BodyText.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a text composable (StatusLabel, TitleText or BodyText) with its stored text. */
public final class TextRestartLambda implements Function2 {
    public final int kind;
    /**
     * The text argument, passed unchanged to whichever composable the kind selects.
     */
    public final String tag;

    public TextRestartLambda(int flags, int kind, String text) {
        this.kind = kind;
        this.tag = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0:
                // StatusLabel's changed flags come from a fixed 7 and the other two from a fixed
                // 1. The incoming changed argument is only null-checked.
                int changed = Support.updateChangedFlags(7);
                SharedKt.StatusLabel(this.tag, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = Support.updateChangedFlags(1);
                ComponentsKt.TitleText(this.tag, composer, changed2);
                return Unit.INSTANCE;
            default:
                int changed3 = Support.updateChangedFlags(1);
                ComponentsKt.BodyText(this.tag, composer, changed3);
                return Unit.INSTANCE;
        }
    }
}
