package unnamed;

/** Stand-in for protobuf's ExtensionRegistryLite. */
public final class ExtensionRegistry {
}
