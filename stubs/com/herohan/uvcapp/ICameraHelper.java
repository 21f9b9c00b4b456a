package com.herohan.uvcapp;

import android.hardware.usb.UsbDevice;

/** Stand-in for the UVC camera library's camera helper interface: its state callback. */
public interface ICameraHelper {

    /** What the helper reports about the device and the camera. */
    interface StateCallback {
        void onAttach(UsbDevice device);
        void onCameraOpen(UsbDevice device);
        void onCameraClose(UsbDevice device);
        void onDetach(UsbDevice device);
        void onError(UsbDevice device, String message);
    }
}
