package com.serenegiant.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

/**
 * Stand-in for the UVC camera library's USB monitor receiver: takes the attach, detach and
 * permission broadcasts to the monitor's handler.
 */
public final class USBMonitor$1 extends BroadcastReceiver {
    public final USBMonitor monitor;

    public USBMonitor$1(USBMonitor monitor) { this.monitor = monitor; }

    @Override
    public void onReceive(Context context, Intent intent) {
        monitor.handler.post(new UsbDispatchTask(this, intent, 0));
    }

    public static void handleIntent(USBMonitor$1 receiver, Intent intent) {
        USBMonitor monitor = receiver.monitor;
        UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE, UsbDevice.class);
        if (device == null) return;
        String action = intent.getAction();
        if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
            monitor.attach(device);
        } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
            monitor.detach(device);
        } else if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
            monitor.connect(device);
        } else {
            monitor.listener.onCancel(device, "USB permission denied");
        }
    }
}
