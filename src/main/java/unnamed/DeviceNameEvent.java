package unnamed;

/** A sender's header was read; name is its device name ("device" when blank). */
public final class DeviceNameEvent implements ReceiverEvent {
    public final String name;

    public DeviceNameEvent(String name) {
        this.name = name;
    }
}
