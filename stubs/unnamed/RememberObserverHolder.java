package unnamed;

/** Stand-in for Compose runtime's RememberObserverHolder: a remembered observer with its slot. */
public final class RememberObserverHolder {
    public final RememberObserver wrapped;

    public RememberObserverHolder(RememberObserver wrapped) {
        this.wrapped = wrapped;
    }
}
