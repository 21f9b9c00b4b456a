package unnamed;

/** Stand-in for AndroidX lifecycle's LifecycleObserver, under the name EventListener extends (Listener is the same marker). */
public interface BaseListener extends Listener {
}
