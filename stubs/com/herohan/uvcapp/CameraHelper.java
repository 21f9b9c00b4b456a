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
 * Stand-in for the UVC camera library's camera helper: reports attach and detach of USB devices
 * to its state callback, opens the selected device as the camera and keeps its preview size,
 * config and surfaces. No camera streams here; the sizes the device offers are a setting.
 */
public final class CameraHelper implements USBMonitor.OnDeviceConnectListener {
    /** The sizes the device offers; the camera opens at the first. */
    public static List<Size> deviceSizes = List.of(new Size(640, 480), new Size(1280, 720), new Size(1920, 1080));

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final USBMonitor monitor = new USBMonitor(ActivityThread.currentApplication(), this);
    public final List<Object> surfaces = new ArrayList<>();
    public ICameraHelper.StateCallback callback;
    public USBMonitor.UsbControlBlock ctrlBlock;
    public IButtonCallback buttonCallback;
    public CameraPreviewConfig previewConfig = new CameraPreviewConfig();
    public Size previewSize;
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

    public List<Size> getSupportedSizeList() { return deviceSizes; }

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
        ctrlBlock = block;
        run(3, new UVCParam(deviceSizes.get(0)));
    }

    @Override
    public void onCancel(UsbDevice device, String message) { callback.onError(device, message); }

    /** Runs on the camera (main) thread: now when already there, else posted. */
    void run(int kind, Object arg) {
        Runnable task = new UsbRunnable(kind, this, arg);
        if (Looper.myLooper() == handler.getLooper()) task.run();
        else handler.post(task);
    }

    public static void IIi(CameraHelper helper, Size size) { helper.previewSize = size; }

    public static void IIii(CameraHelper helper, UVCParam param) {
        helper.previewSize = param.previewSize;
        helper.opened = true;
        helper.callback.onCameraOpen(helper.ctrlBlock.device);
    }

    public static void IIIi(CameraHelper helper, IButtonCallback callback) { helper.buttonCallback = callback; }

    public static void IIiI(CameraHelper helper, Object surface) { helper.surfaces.remove(surface); }

    public static void IIIl(CameraHelper helper, UsbDevice device) { helper.monitor.requestPermission(device); }
}
