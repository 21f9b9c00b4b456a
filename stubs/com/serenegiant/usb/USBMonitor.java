package com.serenegiant.usb;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;

import unnamed.UsbRunnable;

/**
 * Stand-in for the UVC camera library's USB monitor: watches attach and detach of video devices
 * through Android's UsbManager, asks for permission and opens the device for its listener.
 */
public final class USBMonitor {
    public static final String ACTION_USB_PERMISSION = "com.serenegiant.USB_PERMISSION";

    /** What the monitor reports. */
    public interface OnDeviceConnectListener {
        void onAttach(UsbDevice device);
        void onDetach(UsbDevice device);
        void onConnect(UsbDevice device, UsbControlBlock ctrlBlock);
        void onCancel(UsbDevice device, String message);
    }

    public final Context context;
    public final UsbManager manager;
    public final OnDeviceConnectListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final HashSet<UsbDevice> attached = new HashSet<>();
    public final USBMonitor$1 receiver = new USBMonitor$1(this);

    public USBMonitor(Context context, OnDeviceConnectListener listener) {
        this.context = context;
        this.manager = context.getSystemService(UsbManager.class);
        this.listener = listener;
    }

    /** Listens for the broadcasts and reports the devices already attached. */
    public void register() {
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        handler.post(new UsbDispatchTask(new USBMonitor$2(this), new HashSet<>(manager.getDeviceList().values()), 1));
    }

    public void unregister() { context.unregisterReceiver(receiver); }

    /** Opens the device now when permitted, else asks and opens on the permission broadcast. */
    public void requestPermission(UsbDevice device) {
        if (manager.hasPermission(device)) { connect(device); return; }
        Intent intent = new Intent(ACTION_USB_PERMISSION).setPackage(context.getPackageName());
        manager.requestPermission(device, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE));
    }

    void connect(UsbDevice device) {
        UsbDeviceConnection connection = manager.openDevice(device);
        if (connection == null) listener.onCancel(device, "Cannot open " + device.getDeviceName());
        else listener.onConnect(device, new UsbControlBlock(this, device, connection));
    }

    /** Reports only video devices: those with a video-class (14) interface. */
    void attach(UsbDevice device) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            if (device.getInterface(i).getInterfaceClass() == 14) {
                if (attached.add(device)) listener.onAttach(device);
                return;
            }
        }
    }

    void detach(UsbDevice device) { if (attached.remove(device)) listener.onDetach(device); }

    /** An opened device; closing it closes its connection on the monitor's handler. */
    public static final class UsbControlBlock {
        public final USBMonitor monitor;
        public final UsbDevice device;
        public UsbDeviceConnection connection;

        public UsbControlBlock(USBMonitor monitor, UsbDevice device, UsbDeviceConnection connection) {
            this.monitor = monitor;
            this.device = device;
            this.connection = connection;
        }

        public void close() { monitor.handler.post(new UsbRunnable(13, this, monitor)); }

        public static void closeConnection(UsbControlBlock block, USBMonitor monitor) {
            UsbDeviceConnection connection = block.connection;
            block.connection = null;
            if (connection != null) connection.close();
        }
    }
}
