package unnamed

import com.cylerel.hdmi.MainActivity
import kotlinx.coroutines.flow.StateFlow

/** A video source as MainActivity drives it: started, stopped, its preview view. */
interface ContentSource {
    fun previewView(): PreviewGlView?
    fun start(activity: MainActivity)
    fun stop()
}

/**
 * A video source as its controller writes it. Each controller overrides the names it uses (HDMI:
 * previewView, statusFlowView, eventFlowView, attach, applySettings; box: videoView, boxState,
 * settingsState, attach, applySettings; cast: surfaceView, stateFlow, configFlow, start, setState);
 * the rest default to null or to their twin, and previewView(), statusFlow() and optionsFlow()
 * give the one that is set.
 */
interface SurfaceConfig : ContentSource {
    val previewView: PreviewGlView? get() = null
    val statusFlowView: StateFlow<*>? get() = null
    val eventFlowView: StateFlow<*>? get() = null
    val videoView: PreviewGlView? get() = null
    val boxState: StateFlow<*>? get() = null
    val settingsState: StateFlow<*>? get() = null
    val surfaceView: PreviewGlView? get() = null
    val stateFlow: StateFlow<*>? get() = null
    val configFlow: StateFlow<*>? get() = null

    fun applySettings(s: HdmiSettings): Unit = setState(s)
    fun setState(s: HdmiSettings): Unit = applySettings(s)
    fun attach(activity: MainActivity): Unit = start(activity)
    override fun start(activity: MainActivity): Unit = attach(activity)
    fun release()
    override fun stop(): Unit = release()

    override fun previewView(): PreviewGlView? = previewView ?: videoView ?: surfaceView
    fun statusFlow(): StateFlow<*>? = statusFlowView ?: boxState ?: stateFlow
    fun optionsFlow(): StateFlow<*>? = eventFlowView ?: settingsState ?: configFlow
}
