package unnamed;

/** Stand-in for a Compose input session: its active request, transport and coroutine scope. */
public abstract class StreamSession {
    public StartRequest activeRequest;
    public Transport transport;
    public final androidx.collection.MutableScatterSet<PendingItem> pendingItems = new androidx.collection.MutableScatterSet<>();

    public abstract void onEnabled();

    public abstract TaskScope coroutineScope();
}
