package unnamed;

/** Stand-in for Kotlin's Function0 as Compose uses it for factories (node constructor, local defaults). */
public interface ValueFactory {
    /** Default of the content-colour local: opaque black. */
    ValueFactory DEFAULT = () -> new PackedValue(Colors.BLACK);

    Object create();
}
