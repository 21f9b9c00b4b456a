package unnamed;

import java.util.Arrays;

/** Stand-in for protobuf's SchemaUtil. */
public final class SchemaHelpers {
    private SchemaHelpers() {
    }

    /** The message's unknown fields become its own followed by the other's. */
    public static void mergeUnknownFields(UnknownFieldAccess access, Object message, Object other) {
        // The access argument is ignored; protobuf merges through the schema it is given.
        UnknownFields mine = UnknownFieldAccess.fieldsOf(message);
        UnknownFields theirs = UnknownFieldAccess.fieldsOf(other);
        int count = mine.count + theirs.count;
        int[] tags = Arrays.copyOf(mine.tags, count);
        System.arraycopy(theirs.tags, 0, tags, mine.count, theirs.count);
        Object[] objects = Arrays.copyOf(mine.objects, count);
        System.arraycopy(theirs.objects, 0, objects, mine.count, theirs.count);
        ((GeneratedMessageLite) message).unknownFields = new UnknownFields(count, tags, objects, true);
    }
}
