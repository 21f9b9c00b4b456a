package unnamed;

/** Stand-in for one of the Kotlin function interfaces that StreamCallbacks combines; callers use none of its members. */
public interface StreamRendering {
}
