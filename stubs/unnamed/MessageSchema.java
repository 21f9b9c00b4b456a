package unnamed;

/** Stand-in for protobuf's Schema: the operations on one message type. */
public interface MessageSchema {
    boolean isInitialized(Object message);

    int hashCode(Dispatcher message);

    void mergeFrom(Object message, Object other);

    void writeTo(Object message, FieldWriter writer);

    boolean equals(Dispatcher message, Dispatcher other);

    void mergeFromStream(Object message, ComposeStack reader, ExtensionRegistry registry);

    Dispatcher newInstance();

    void makeImmutable(Object message);

    int getSerializedSize(Dispatcher message);
}
