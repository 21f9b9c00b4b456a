package unnamed;

/** Stand-in for a library task run from TaskRunner's default kind. */
public interface DeferredTask extends Runnable {
    static void execute(DeferredTask task) {
        task.run();
    }
}
