package com.serenegiant.usb;

/** Stand-in for the UVC camera library's hardware button callback (no member is called). */
public interface IButtonCallback {
}
