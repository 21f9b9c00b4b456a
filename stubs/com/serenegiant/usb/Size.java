package com.serenegiant.usb;

/** Stand-in for the UVC camera library's frame size: a width and height the camera offers. */
public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
