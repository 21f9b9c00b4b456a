package unnamed;

/** Stand-in for protobuf's GeneratedMessageLite.Builder: builds on a mutable copy of the default instance. */
public class Handler2 {
    private final Dispatcher instance;

    public Handler2(Dispatcher defaultInstance) {
        this.instance = defaultInstance.newMutableInstance();
    }

    public Dispatcher build() {
        return instance;
    }
}
