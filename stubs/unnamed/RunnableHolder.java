package unnamed;

/** Stand-in for a library holder of a runnable that runs once. */
public final class RunnableHolder {
    public Runnable runnable;
}
