package unnamed;

/** The decoder's picture size changed. */
public final class VideoSizeEvent implements ReceiverEvent {
    public final int width, height;

    public VideoSizeEvent(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
