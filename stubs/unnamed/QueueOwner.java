package unnamed;

/** Stand-in for DataStore's SimpleActor: the channel of messages waiting to be handled. */
public final class QueueOwner {
    public final MessageChannel channel = new MessageChannel();
}
