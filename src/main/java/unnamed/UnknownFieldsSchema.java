/*
 * Message schema for protobuf-lite messages that works through each message's unknown-field set.
 * Hashing, equality, merging and sizing read from or delegate to unknownFields, and newInstance
 * builds a fresh message from the stored default instance. getSerializedSize caches its total in
 * the unknown fields' memoizedSize, so later calls return without recomputing.
 */
package unnamed;

public final class UnknownFieldsSchema implements MessageSchema {
    public final UnknownFieldAccess fieldAccess;
    public final ExtensionAccess extensionAccess;
    public final GeneratedMessageLite defaultInstance;

    public UnknownFieldsSchema(UnknownFieldAccess unknownFieldAccess, ExtensionAccess access, GeneratedMessageLite defaultInstance) {
        this.fieldAccess = unknownFieldAccess;
        // Only extensionAccess is null-checked up front. fieldAccess and defaultInstance are stored as
        // given.
        access.getClass();
        this.extensionAccess = access;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final boolean isInitialized(Object obj) {
        this.extensionAccess.getClass();
        StringBuildersKt.inspectMessage(obj);
        throw null;
    }

    @Override
    public final int hashCode(GeneratedMessageLite message) {
        this.fieldAccess.getClass();
        // The hash depends only on the unknown fields, so messages with equal unknown fields hash
        // alike.
        return message.unknownFields.hashCode();
    }

    @Override
    public final void mergeFrom(Object obj, Object obj2) {
        // Merging is delegated whole to SchemaHelpers with the stored field access.
        SchemaHelpers.mergeUnknownFields(this.fieldAccess, obj, obj2);
    }

    @Override
    public final void writeTo(Object obj, FieldWriter writer) {
        this.extensionAccess.getClass();
        StringBuildersKt.inspectMessage(obj);
        throw null;
    }

    @Override
    public final boolean equals(GeneratedMessageLite message, GeneratedMessageLite other) {
        this.fieldAccess.getClass();
        return message.unknownFields.equals(other.unknownFields);
    }

    @Override
    public final void mergeFromStream(Object obj, ComposeStack composeStack, ExtensionRegistry registry) {
        this.fieldAccess.getClass();
        UnknownFieldAccess.fieldsOf(obj);
        this.extensionAccess.getClass();
        obj.getClass();
        throw new ClassCastException();
    }

    @Override
    public final GeneratedMessageLite newInstance() {
        // newMutableInstance on the default instance gives each call its own fresh message.
        GeneratedMessageLite instance = this.defaultInstance;
        return instance != null ? instance.newMutableInstance() : ((GeneratedMessageLite.Builder) instance.dynamicMethod(5)).build();
    }

    @Override
    public final void makeImmutable(Object obj) {
        this.fieldAccess.getClass();
        UnknownFields fields = ((GeneratedMessageLite) obj).unknownFields;
        if (fields.mutable) {
            fields.mutable = false;
        }
        this.extensionAccess.getClass();
        StringBuildersKt.inspectMessage(obj);
        throw null;
    }

    @Override
    public final int getSerializedSize(GeneratedMessageLite message) {
        this.fieldAccess.getClass();
        UnknownFields fields = message.unknownFields;
        // -1 marks a size not yet computed. Any other value is returned as stored, with no
        // recomputation.
        int i = fields.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < fields.count; i3++) {
            // A wire tag packs (fieldNumber << 3) | wireType, so shifting right by 3 keeps the
            // number. Example: tag 82 gives field 10.
            int fieldNumber = fields.tags[i3] >>> 3;
            ByteChunk chunk = (ByteChunk) fields.objects[i3];
            // Each entry is sized as a protobuf MessageSet item: start and end group tags for
            // field 1, a field-2 tag plus the field number as a varint, then bytesSize for field 3
            // with the chunk. For field number 10 the header is 2 + 1 + 1 = 4 bytes, because tags
            // of fields below 16 and varints below 128 take one byte.
            int groupTagsSize = WireSizes.tagSize(1) * 2;
            int numberTagSize = WireSizes.tagSize(2);
            int headerSize = WireSizes.uint32Size(fieldNumber) + numberTagSize + groupTagsSize;
            i2 += WireSizes.bytesSize(3, chunk) + headerSize;
        }
        fields.memoizedSize = i2;
        return i2;
    }
}
