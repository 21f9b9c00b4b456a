package unnamed

/** HDMI status types; toString() is the text the screen's status label shows. */
data object Idle

/** The camera previews at [width] x [height] in [format] (a VideoFormat name). */
data class Connected(val width: Int, val height: Int, val format: String) {
    override fun toString() = "Connected ${width}x$height $format"
}

/** Opening the device or changing the resolution failed with [message]. */
data class Failed(val message: String) {
    override fun toString() = "Error: $message"
}
