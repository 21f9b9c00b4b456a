package unnamed;

/** The capture format asked of the UVC device. */
public enum VideoFormat {
    MJPEG,
    YUYV
}
