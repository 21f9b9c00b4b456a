/*
 * Implements EntryProvider by keeping the Set given to the constructor.
 */
package unnamed;

import java.util.Set;

public final class EntrySet implements EntryProvider {
    public final Set entries;

    public EntrySet(Set set) {
        this.entries = set;
    }
}
