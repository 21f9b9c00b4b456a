package unnamed;

import java.util.HashSet;

/** Stand-in for Compose runtime's set of node callbacks being released (not deactivated). */
public final class CallbackSet extends HashSet<Object> {
}
