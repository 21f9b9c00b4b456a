package unnamed;

/** The cast receiver's status, as the status label shows it (toString). */
public interface ReceiverState {
    ReceiverState DEFAULT = IdleState.INSTANCE;
}
