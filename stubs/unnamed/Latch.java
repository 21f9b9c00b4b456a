package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose runtime's Latch: continuations wait in awaiters while it is closed. */
public final class Latch {
    public final Object lock = new Object();
    public ArrayList awaiters = new ArrayList();
    public ArrayList spare = new ArrayList();
    public boolean open = true;
}
