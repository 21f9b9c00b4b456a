package com.serenegiant.usb;

/** Stand-in for the UVC camera library's open parameters: the size the camera opens at. */
public final class UVCParam {
    public final Size previewSize;

    public UVCParam(Size previewSize) { this.previewSize = previewSize; }
}
