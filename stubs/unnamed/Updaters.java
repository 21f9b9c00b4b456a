package unnamed;

/** Stand-in for Compose runtime's Updater.set: applies a setter to the node being composed. */
public class Updaters {
    public static void set(Composer composer, NodeSetter setter, Object value) {
        setter.apply(composer.current(), value);
    }
}
