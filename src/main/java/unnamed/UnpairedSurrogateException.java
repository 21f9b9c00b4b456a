package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    /**
     * i is the index of the surrogate and i2 the total length, as the message shows.
     */
    public UnpairedSurrogateException(int i, int i2) {
        super(StringBuildersKt.concat("Unpaired surrogate at index ", i, " of ", i2));
    }
}
