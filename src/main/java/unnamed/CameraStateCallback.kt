package unnamed

import android.hardware.usb.UsbDevice
import com.herohan.uvcapp.ICameraHelper

/** The HDMI controller's camera callback: opens an attached device, starts and drops its preview. */
class CameraStateCallback(val controller: CameraController) : ICameraHelper.StateCallback {
    override fun onAttach(device: UsbDevice) {
        controller.cameraHelper?.selectDevice(device)
    }

    /**
     * Uses the stored size when the device offers it (else the camera's default), starts the
     * preview with its surfaces, publishes the sizes and the status, and opens audio when on.
     */
    override fun onCameraOpen(device: UsbDevice) {
        val c = controller
        val helper = c.cameraHelper ?: return
        val settings = c.settings
        c.usbDevice = device
        c.supportedSizes = helper.supportedSizeList
        c.supportedSizes.firstOrNull { it.width == settings.resWidth && it.height == settings.resHeight }?.let { helper.previewSize = it }
        helper.startPreview()
        c.applyPreviewConfig()
        c.addPreviewSurface()
        c.addOutputSurface()
        c.sizesFlow.value = c.supportedSizes
        val size = helper.previewSize
        c.previewView?.setViewport(size.width, size.height)
        c.statusFlow.value = Connected(size.width, size.height, settings.format.name)
        if (settings.audioPassthrough) c.nativeUac.open(device)
    }

    override fun onCameraClose(device: UsbDevice) = drop(Idle, null)

    override fun onDetach(device: UsbDevice) {
        if (device == controller.usbDevice) drop(Idle, null)
    }

    /** An error about another device than the open one leaves the open one running. */
    override fun onError(device: UsbDevice, message: String) {
        if (device == controller.usbDevice || controller.statusFlow.value !is Connected) drop(Failed(message), device)
    }

    /**
     * Drops the surfaces, audio and published sizes and sets [status]; [device] is the one the
     * status is about, whose detach then gives Idle.
     */
    fun drop(status: Any, device: UsbDevice?) {
        controller.removePreviewSurface()
        controller.removeOutputSurface()
        controller.nativeUac.close()
        controller.usbDevice = device
        controller.supportedSizes = emptyList()
        controller.sizesFlow.value = emptyList()
        controller.statusFlow.value = status
    }
}
