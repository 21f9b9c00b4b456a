package unnamed;

/** Stand-in for Compose UI's accessibility delegate: after layout it checks the semantics for changes. */
public abstract class LayoutPass {
    public OwnerView owner;
    public boolean needsSemanticsCheck;

    public abstract void checkSemanticsChanges();
}
