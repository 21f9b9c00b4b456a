package com.serenegiant.usb;

import android.hardware.usb.UsbDevice;

import java.util.HashSet;

/**
 * Stand-in for the UVC camera library's USB monitor device check: reports the devices that were
 * attached when the monitor started.
 */
public final class USBMonitor$2 {
    public final USBMonitor monitor;

    public USBMonitor$2(USBMonitor monitor) { this.monitor = monitor; }

    public static void handleDevices(USBMonitor$2 check, HashSet devices) {
        for (Object device : devices) check.monitor.attach((UsbDevice) device);
    }
}
