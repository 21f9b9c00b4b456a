package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    /**
     * index is the position of the surrogate and length the total length, as the message shows.
     */
    public UnpairedSurrogateException(int index, int length) {
        super(StringBuildersKt.concat("Unpaired surrogate at index ", index, " of ", length));
    }
}
