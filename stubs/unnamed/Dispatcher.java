package unnamed;

/** Stand-in for protobuf's GeneratedMessageLite: its unknown fields and the generated dynamicMethod. */
public abstract class Dispatcher {
    public UnknownFields unknownFields = new UnknownFields(0, new int[0], new Object[0], false);

    /** Generated per message; 4 makes a new mutable instance, 5 a new builder. */
    public abstract Object dynamicMethod(int method);

    public Dispatcher newMutableInstance() {
        return (Dispatcher) dynamicMethod(4);
    }
}
