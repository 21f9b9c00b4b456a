package unnamed;

/** Stand-in for protobuf's CodedOutputStream size helpers. */
public final class WireSizes {
    private WireSizes() {
    }

    /** Size of a field's tag: the varint of the field number shifted past the 3 wire-type bits. */
    public static int tagSize(int fieldNumber) {
        return uint32Size(fieldNumber << 3);
    }

    /** Size of a varint: 7 bits a byte, 5 bytes for negatives. */
    public static int uint32Size(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** Size of a length-delimited bytes field: tag, length varint, bytes. */
    public static int bytesSize(int fieldNumber, ByteChunk value) {
        return tagSize(fieldNumber) + uint32Size(value.size()) + value.size();
    }
}
