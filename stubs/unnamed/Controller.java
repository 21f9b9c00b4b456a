package unnamed;

/** Stand-in for AndroidX lifecycle's Lifecycle under the name UsbRunnable uses: attach adds an observer. */
public abstract class Controller {
    public final java.util.List<Listener> observers = new java.util.ArrayList<>();

    public void attach(Listener observer) {
        observers.add(observer);
    }
}
