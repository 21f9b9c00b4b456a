/*
 * A single shared instance serves as ReceiverState's default.
 */
package unnamed;

/** Listening, no sender. */
public final class IdleState implements ReceiverState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public String toString() {
        return "Idle";
    }
}
