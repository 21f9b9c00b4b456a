package unnamed;

/** Stand-in for Compose runtime's Updater; one name of Updaters. */
public final class NodeUpdater extends Updaters {
}
