package unnamed;

/** Stand-in for protobuf's Schema: the operations on one message type. */
public interface MessageSchema {
    boolean isInitialized(Object message);

    int hashCode(GeneratedMessageLite message);

    void mergeFrom(Object message, Object other);

    void writeTo(Object message, FieldWriter writer);

    boolean equals(GeneratedMessageLite message, GeneratedMessageLite other);

    void mergeFromStream(Object message, ComposeStack reader, ExtensionRegistry registry);

    GeneratedMessageLite newInstance();

    void makeImmutable(Object message);

    int getSerializedSize(GeneratedMessageLite message);
}
