/*
 * Acts as a single value: every instance equals any other instance of the class, hashCode is
 * always 1, and toString returns a fixed text.
 */
package unnamed;

public final class AutofillContentType {
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AutofillContentType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }

    @Override
    public final String toString() {
        return "AndroidContentDataType(androidAutofillType=1)";
    }
}
