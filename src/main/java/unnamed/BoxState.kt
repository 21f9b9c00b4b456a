package unnamed

/** Status of the auto box; toString() is the text the screen's status label shows. */
sealed interface BoxState

object BoxDisconnected : BoxState { override fun toString() = "Disconnected" }

object BoxConnecting : BoxState { override fun toString() = "Connecting" }

data class BoxConnected(val name: String) : BoxState { override fun toString() = "Connected: $name" }

data class VideoSizeChanged(@JvmField val width: Int, @JvmField val height: Int, val codec: String) : BoxState {
    override fun toString() = "${width}x$height $codec"
}

data class BoxError(val message: String) : BoxState { override fun toString() = "Error: $message" }

/** Options the box offers to the settings panel: none beyond the initial state. */
sealed interface SettingsState

object SettingsInitial : SettingsState
