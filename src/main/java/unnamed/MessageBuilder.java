package unnamed;

/**
 * Passes the default instance straight to GeneratedMessageLite.Builder and adds no behaviour.
 */
public final class MessageBuilder extends GeneratedMessageLite.Builder {

    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
