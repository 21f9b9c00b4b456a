package com.herohan.uvcapp;

/** Stand-in for the UVC camera library's preview config: rotation in degrees and mirror mode. */
public final class CameraPreviewConfig {
    public int rotation;
    public int mirror;

    public void setRotation(int rotation) { this.rotation = rotation; }

    public void setMirror(int mirror) { this.mirror = mirror; }
}
