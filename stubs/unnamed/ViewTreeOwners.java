package unnamed;

/** Stand-in for Compose UI's AndroidComposeView.ViewTreeOwners: the lifecycle owner of the view tree. */
public final class ViewTreeOwners {
    public final Event owner;

    public ViewTreeOwners(Event owner) {
        this.owner = owner;
    }
}
