package com.herohan.uvcapp;

/** Stand-in for the UVC camera library's video capture: keeps the recording callback. */
public final class VideoCapture {
    public OnVideoCaptureCallback callback;

    /** Recording callback (no member is called). */
    public interface OnVideoCaptureCallback {
    }

    public static void applyCallback(VideoCapture capture, OnVideoCaptureCallback callback) {
        capture.callback = callback;
    }
}
