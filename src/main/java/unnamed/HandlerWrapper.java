package unnamed;

/**
 * Passes the Dispatcher straight to Handler2 and adds no behaviour.
 */
public final class HandlerWrapper extends Handler2 {

    public HandlerWrapper(Dispatcher defaultInstance) {
        super(defaultInstance);
    }
}
