package com.herohan.uvcapp;

import android.app.ActivityThread;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Looper;

import com.serenegiant.usb.IButtonCallback;
import com.serenegiant.usb.Size;
import com.serenegiant.usb.USBMonitor;
import com.serenegiant.usb.UVCParam;

import java.util.ArrayList;
import java.util.List;

import unnamed.UsbRunnable;

/**
 * Stand-in for the UVC camera library's camera helper: reports attach and detach of USB video
 * devices to its state callback, opens the selected device as the camera and keeps its preview
 * size, config and surfaces. No camera streams here; the sizes are read from the device's UVC
 * frame descriptors.
 */
public final class CameraHelper implements USBMonitor.OnDeviceConnectListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final USBMonitor monitor = new USBMonitor(ActivityThread.currentApplication(), this);
    public final List<Object> surfaces = new ArrayList<>();
    public ICameraHelper.StateCallback callback;
    public USBMonitor.UsbControlBlock ctrlBlock;
    public IButtonCallback buttonCallback;
    /** The sizes the open device offers; the camera opens at the first. */
    private List<Size> sizes = List.of();
    private CameraPreviewConfig previewConfig = new CameraPreviewConfig();
    private Size previewSize;
    public boolean opened;
    public boolean previewing;

    /** Sets the callback and starts watching devices. */
    public void setStateCallback(ICameraHelper.StateCallback callback) {
        this.callback = callback;
        monitor.register();
    }

    /** Opens the device as the camera once permitted. */
    public void selectDevice(UsbDevice device) { run(6, device); }

    public boolean isCameraOpened() { return opened; }

    public List<Size> getSupportedSizeList() { return sizes; }

    public Size getPreviewSize() { return previewSize; }

    public void setPreviewSize(Size size) { run(2, size); }

    public CameraPreviewConfig getPreviewConfig() { return previewConfig; }

    public void setPreviewConfig(CameraPreviewConfig config) { previewConfig = config; }

    public void startPreview() { previewing = true; }

    public void stopPreview() { previewing = false; }

    public void addSurface(Object surface, boolean recordable) { surfaces.add(surface); }

    public void removeSurface(Object surface) { run(5, surface); }

    public void release() {
        closeCamera();
        monitor.unregister();
    }

    void closeCamera() {
        USBMonitor.UsbControlBlock block = ctrlBlock;
        if (block == null) return;
        ctrlBlock = null;
        sizes = List.of();
        opened = false;
        previewing = false;
        surfaces.clear();
        block.close();
        callback.onCameraClose(block.device);
    }

    @Override
    public void onAttach(UsbDevice device) { callback.onAttach(device); }

    @Override
    public void onDetach(UsbDevice device) {
        if (ctrlBlock != null && ctrlBlock.device.equals(device)) closeCamera();
        callback.onDetach(device);
    }

    @Override
    public void onConnect(UsbDevice device, USBMonitor.UsbControlBlock block) {
        List<Size> offered = readSizes(block.connection.getRawDescriptors());
        if (offered.isEmpty()) {
            block.close();
            callback.onError(device, "No video frame sizes");
            return;
        }
        closeCamera();
        ctrlBlock = block;
        sizes = offered;
        run(3, new UVCParam(offered.get(0)));
    }

    /**
     * The distinct frame sizes, in descriptor order, of the uncompressed, MJPEG and frame-based
     * frame descriptors of the video-streaming interfaces (class 14, sub-class 2).
     */
    static List<Size> readSizes(byte[] desc) {
        List<Size> found = new ArrayList<>();
        boolean streaming = false;
        for (int i = 0; desc != null && i + 1 < desc.length; i += desc[i] & 0xFF) {
            int len = desc[i] & 0xFF;
            if (len < 2 || i + len > desc.length) break;
            int type = desc[i + 1] & 0xFF;
            if (type == 0x04 && len >= 7) {
                streaming = (desc[i + 5] & 0xFF) == 14 && (desc[i + 6] & 0xFF) == 2;
            } else if (type == 0x24 && streaming && len >= 9) {
                int subtype = desc[i + 2] & 0xFF;
                if (subtype != 0x05 && subtype != 0x07 && subtype != 0x11) continue;
                int width = (desc[i + 5] & 0xFF) | (desc[i + 6] & 0xFF) << 8;
                int height = (desc[i + 7] & 0xFF) | (desc[i + 8] & 0xFF) << 8;
                if (found.stream().noneMatch(s -> s.width == width && s.height == height)) found.add(new Size(width, height));
            }
        }
        return found;
    }

    @Override
    public void onCancel(UsbDevice device, String message) { callback.onError(device, message); }

    /** Runs on the camera (main) thread: now when already there, else posted. */
    void run(int kind, Object arg) {
        Runnable task = new UsbRunnable(kind, this, arg);
        if (Looper.myLooper() == handler.getLooper()) task.run();
        else handler.post(task);
    }

    public static void applyPreviewSize(CameraHelper helper, Size size) { helper.previewSize = size; }

    public static void openCamera(CameraHelper helper, UVCParam param) {
        helper.previewSize = param.previewSize;
        helper.opened = true;
        helper.callback.onCameraOpen(helper.ctrlBlock.device);
    }

    public static void applyButtonCallback(CameraHelper helper, IButtonCallback callback) { helper.buttonCallback = callback; }

    public static void dropSurface(CameraHelper helper, Object surface) { helper.surfaces.remove(surface); }

    public static void requestPermission(CameraHelper helper, UsbDevice device) { helper.monitor.requestPermission(device); }
}
