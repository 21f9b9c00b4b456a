package unnamed;

/** What the cast receiver reports to its controller (onCastEvent). */
public interface ReceiverEvent {
}
