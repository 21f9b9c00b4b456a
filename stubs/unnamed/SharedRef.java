package unnamed;

/** Stand-in for a Kotlin ObjectRef shared by the callbacks of one drag gesture. */
public final class SharedRef {
    public Object element;
}
