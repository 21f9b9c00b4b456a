package unnamed;

import java.util.Objects;

/** Stand-in for Kotlin's Intrinsics under its obfuscated name: null check and equality. */
public final class Sc {
    private Sc() {
    }

    public static void IIi(Object value) {
        Objects.requireNonNull(value);
    }

    public static boolean IIOl(Object a, Object b) {
        return Preconditions.areEqual(a, b);
    }
}
