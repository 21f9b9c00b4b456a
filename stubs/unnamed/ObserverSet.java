package unnamed;

import java.util.LinkedHashSet;

/** Stand-in for Compose runtime's ScatterSet of abandoning remember observers. */
public final class ObserverSet<T> extends LinkedHashSet<T> {
}
