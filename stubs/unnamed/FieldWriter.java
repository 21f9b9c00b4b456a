package unnamed;

/** Stand-in for protobuf's Writer. */
public interface FieldWriter {
}
