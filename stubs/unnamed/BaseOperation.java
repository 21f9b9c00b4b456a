package unnamed;

/** Stand-in for Compose runtime's Operation: a change-list step with its int and object argument counts. */
public abstract class BaseOperation {
    public final int ints, objects, flags;

    public BaseOperation(int ints, int objects, int flags) {
        this.ints = ints;
        this.objects = objects;
        this.flags = flags;
    }

    public abstract void apply(ComposeStack stack, ApplyContext applier, ChangeList slots, RememberEventQueue rememberManager);
}
