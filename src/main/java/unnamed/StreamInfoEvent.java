package unnamed;

/** The first video frame was decoded: the header's size and the sender's name. */
public final class StreamInfoEvent implements ReceiverEvent {
    public final int width, height;
    public final String name;

    public StreamInfoEvent(int width, int height, String name) {
        this.width = width;
        this.height = height;
        this.name = name;
    }
}
