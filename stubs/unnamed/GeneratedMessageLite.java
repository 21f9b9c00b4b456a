package unnamed;

/** Stand-in for protobuf's GeneratedMessageLite: its unknown fields and the generated dynamicMethod. */
public abstract class GeneratedMessageLite {
    public UnknownFields unknownFields = new UnknownFields(0, new int[0], new Object[0], false);

    /** Generated per message; 4 makes a new mutable instance, 5 a new builder. */
    public abstract Object dynamicMethod(int method);

    public GeneratedMessageLite newMutableInstance() {
        return (GeneratedMessageLite) dynamicMethod(4);
    }

    /** Stand-in for protobuf's GeneratedMessageLite.Builder: builds on a mutable copy of the default instance. */
    public static class Builder {
        private final GeneratedMessageLite instance;

        public Builder(GeneratedMessageLite defaultInstance) {
            this.instance = defaultInstance.newMutableInstance();
        }

        public GeneratedMessageLite build() {
            return instance;
        }
    }
}
