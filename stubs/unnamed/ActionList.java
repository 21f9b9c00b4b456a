package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/** Stand-in for the Compose runtime's MutableVector of callbacks. */
public final class ActionList extends ArrayList<Function0> {
}
