package unnamed;

import java.util.ArrayList;

/** Stand-in for the Compose runtime's MutableVector of callbacks. */
public final class ActionList extends ArrayList<Action> {
}
