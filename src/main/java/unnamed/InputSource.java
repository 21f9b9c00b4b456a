package unnamed;

/** The video source; the order is HDMI, cast, box (MainActivity.setSource maps by ordinal). */
public enum InputSource {
    HDMI,
    CAST,
    BOX
}
