package unnamed;

/** Stand-in for Compose's PausableMonotonicFrameClock: frames wait on its latch while paused. */
public final class FrameClock {
    public final Latch latch = new Latch();
}
