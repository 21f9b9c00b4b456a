/*
 * Drives one USB camera session and its audio channel for a preview view. attach creates the view
 * and a CameraHelper, and the view's surface callbacks add or remove the preview surface on the
 * helper. Each surface is paired with an "added" flag, so a second add is skipped and a surface is
 * removed only if it was added. applySettings compares old and new settings and reapplies only
 * what changed, up to restarting the preview at a new size. release undoes attach and returns the
 * status to Idle.
 */
package unnamed

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Handler
import android.os.Looper
import android.view.Surface

import com.herohan.uvcapp.CameraHelper
import com.serenegiant.usb.Size
import com.cylerel.hdmi.MainActivity
import com.cylerel.hdmi.capture.NativeUac

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CameraController(val context: Context) : SurfaceConfig {
    var cameraHelper: CameraHelper? = null
    override var previewView: PreviewGlView? = null
    /**
     * Only Idle, Connected(width, height, format name) and Failed(message) are assigned here; the
     * type is Any so one flow carries all three.
     */
    val statusFlow = MutableStateFlow<Any>(Idle)
    override val statusFlowView: StateFlow<Any> = statusFlow.asStateFlow()
    val sizesFlow = MutableStateFlow<List<Size>>(emptyList())
    override val eventFlowView: StateFlow<List<Size>> = sizesFlow.asStateFlow()
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A nativePtr of 0L is read as a closed audio stream, and applySettings opens or closes the
     * stream based on it.
     */
    val nativeUac = NativeUac(context.getSystemService(Context.USB_SERVICE) as UsbManager)

    @Volatile
    var usbDevice: UsbDevice? = null

    @Volatile @JvmField
    var previewSurface: Surface? = null

    /**
     * Set only by the view's surface callbacks. Both add methods refuse to attach anything until
     * it is true, so the output surface also waits for the preview surface.
     */
    @Volatile
    var previewSurfaceReady = false

    @Volatile @JvmField
    var previewSurfaceAdded = false

    @Volatile @JvmField
    var outputSurface: Surface? = null

    @Volatile
    var outputSurfaceAdded = false
    /**
     * Searched for an exact width and height match when the resolution changes; while it is empty,
     * no restart ever happens.
     */
    var supportedSizes: List<Size> = emptyList()

    @Volatile
    var settings: HdmiSettings = HdmiSettings()

    val stateCallback = CameraStateCallback(this)

    override fun applySettings(newSettings: HdmiSettings) {
        val oldSettings = settings
        // Stored before anything else so that applyPreviewConfig and the restart block below read
        // the new values.
        settings = newSettings
        val connected = statusFlow.value is Connected

        // Volume is pushed even while disconnected. Passthrough is opened or closed only while
        // Connected, and opening also needs usbDevice to be set.
        nativeUac.setVolume(newSettings.volume)
        if (connected) {
            if (newSettings.audioPassthrough && nativeUac.nativePtr == 0L) {
                usbDevice?.let { nativeUac.open(it) }
            }
            if (!newSettings.audioPassthrough && nativeUac.nativePtr != 0L) {
                nativeUac.close()
            }
        }

        if (oldSettings.rotationDeg != newSettings.rotationDeg || oldSettings.flip != newSettings.flip) {
            applyPreviewConfig()
        }
        if (oldSettings.aspect != newSettings.aspect) {
            previewView?.setAspectMode(newSettings.aspect)
        }
        if (oldSettings.fsr != newSettings.fsr) {
            previewView?.setFsrEnabled(newSettings.fsr)
        }

        // Example: switching from 1280x720 to 1920x1080 with 1920x1080 in supportedSizes restarts
        // the preview. A width or height of 0, an unlisted size, or a format-only change at an
        // unchanged size leaves the preview running.
        if (connected && (oldSettings.resWidth != newSettings.resWidth || oldSettings.resHeight != newSettings.resHeight || oldSettings.format != newSettings.format)) {
            val helper = cameraHelper
            if (helper != null && helper.isCameraOpened) {
                val latest = settings
                val desired: Size? = if (latest.resWidth <= 0 || latest.resHeight <= 0) {
                    null
                } else {
                    var chosen: Size? = null
                    for (size in supportedSizes) {
                        if (size.width == latest.resWidth && size.height == latest.resHeight) {
                            chosen = size
                            break
                        }
                    }
                    chosen
                }
                if (desired != null) {
                    val current: Size? = runCatching { helper.previewSize }.getOrNull()
                    if (current == null || desired.width != current.width || desired.height != current.height) {
                        // Restart the preview at the requested size and re-attach the surfaces.
                        val restartResult = runCatching {
                            val previewRef = previewSurface
                            if (previewSurfaceAdded && previewRef != null) {
                                runCatching { helper.removeSurface(previewRef) }
                                previewSurfaceAdded = false
                            }
                            // Surfaces are detached before stopPreview, and the new size is set
                            // between stop and start. Both surfaces are reattached only once the
                            // preview runs again.
                            removeOutputSurface()
                            helper.stopPreview()
                            helper.previewSize = desired
                            helper.startPreview()
                            if (previewRef != null) {
                                runCatching { helper.addSurface(previewRef, false) }.onSuccess {
                                    previewSurfaceAdded = true
                                }
                            }
                            addOutputSurface()
                            // The viewport and status use the size the helper reports after the
                            // restart, falling back to the requested size if that read fails.
                            val actual: Size? = runCatching { helper.previewSize }.getOrNull()
                            val actualWidth = actual?.width ?: desired.width
                            val actualHeight = actual?.height ?: desired.height
                            previewView?.setViewport(actualWidth, actualHeight)
                            statusFlow.value = Connected(actualWidth, actualHeight, settings.format.name)
                        }
                        // Errors from the inner runCatching calls on addSurface and removeSurface
                        // are absorbed there, so only the other steps can set Failed here.
                        val failure = restartResult.exceptionOrNull()
                        if (failure != null) {
                            val msg = failure.message ?: "Resolution change failed"
                            statusFlow.value = Failed(msg)
                        }
                    }
                }
            }
        }
    }

    /**
     * Surfaces are removed while cameraHelper is still set, because both remove methods go through
     * it. The helper is released and dropped only afterwards.
     */
    override fun release() {
        nativeUac.close()
        removePreviewSurface()
        removeOutputSurface()
        outputSurface = null
        runCatching { cameraHelper?.release() }
        cameraHelper = null
        previewView = null
        previewSurface = null
        previewSurfaceReady = false
        usbDevice = null
        statusFlow.value = Idle
    }

    override fun attach(activity: MainActivity) {
        // Calling attach again while a helper exists does nothing, so the first view stays in use.
        if (cameraHelper != null) return
        previewView = PreviewGlView(activity).also {
            it.setFsrEnabled(settings.fsr)
            it.setAspectMode(settings.aspect)
            it.setOnInputSurfaceReady { surface ->
                previewSurface = surface as Surface
                previewSurfaceReady = true
                addPreviewSurface()
            }
            it.setOnInputSurfaceLost {
                previewSurfaceReady = false
                // Runs before previewSurface is cleared, since removePreviewSurface reads that
                // field to know what to detach.
                removePreviewSurface()
                previewSurface = null
            }
        }
        cameraHelper = CameraHelper().apply {
            setStateCallback(stateCallback)
        }
    }

    fun addOutputSurface() {
        val helper = cameraHelper ?: return
        val surface = outputSurface ?: return
        if (!previewSurfaceReady || outputSurfaceAdded) return
        runCatching { helper.addSurface(surface, false) }.onSuccess {
            outputSurfaceAdded = true
        }
    }

    fun addPreviewSurface() {
        val helper = cameraHelper ?: return
        val surface = previewSurface ?: return
        if (!previewSurfaceReady || previewSurfaceAdded) return
        runCatching { helper.addSurface(surface, false) }.onSuccess {
            previewSurfaceAdded = true
        }
    }

    fun applyPreviewConfig() {
        val helper = cameraHelper ?: return
        // Any failure reading or writing the preview config is ignored.
        runCatching {
            val config = helper.previewConfig
            // Maps any value into 0..359, including negative input: -90 gives 270, and 450 gives
            // 90.
            val rotation = ((settings.rotationDeg % 360) + 360) % 360
            config.setRotation(rotation)
            config.setMirror(if (settings.flip) 1 else 0)
            helper.previewConfig = config
        }
    }

    fun removeOutputSurface() {
        val surface = outputSurface
        if (outputSurfaceAdded && surface != null) {
            runCatching { cameraHelper?.removeSurface(surface) }
        }
        // The flag is cleared even when removal failed or was skipped, so a later add will try
        // again.
        outputSurfaceAdded = false
    }

    fun removePreviewSurface() {
        val surface = previewSurface
        if (previewSurfaceAdded && surface != null) {
            runCatching { cameraHelper?.removeSurface(surface) }
        }
        previewSurfaceAdded = false
    }
}
