package unnamed;

/** Stand-in for the channel an input session sends its start and stop requests through. */
public interface Transport {
    void send(Object request);
}
