package unnamed;

/** Stand-in for protobuf's UnknownFieldSetLiteSchema: reads a message's unknown fields. */
public final class UnknownFieldAccess {
    public static UnknownFields fieldsOf(Object message) {
        return ((GeneratedMessageLite) message).unknownFields;
    }
}
