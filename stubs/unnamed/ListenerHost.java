package unnamed;

/** Stand-in for a Compose UI owner that keeps callbacks to run later. */
public class ListenerHost {
    public final ActionList actions = new ActionList();
}
