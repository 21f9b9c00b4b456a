package unnamed;

/** Video is being decoded at this size with this codec. */
public final class StreamingState implements ReceiverState {
    public final int width, height;
    public final String codec;

    public StreamingState(int width, int height, String codec) {
        this.width = width;
        this.height = height;
        this.codec = codec;
    }

    @Override
    public String toString() {
        return "Streaming " + width + "x" + height + " " + codec;
    }
}
