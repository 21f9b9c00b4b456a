package unnamed;

/** Stand-in for AndroidX lifecycle's Lifecycle under the name SwitchLambda uses (Controller is the same). */
public abstract class ObservableLifecycle extends Controller {
    public void addObserver(BaseListener observer) {
        attach(observer);
    }
}
