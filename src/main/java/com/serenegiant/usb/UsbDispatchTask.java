package com.serenegiant.usb;

import android.content.Intent;

import java.util.HashSet;

/**
 * Deferred call into a USBMonitor callback: kind 0 handles an Intent,
 * any other kind handles a set of devices.
 */
public final class UsbDispatchTask implements Runnable {

	public final int kind;
	public final Object target;
	public final Cloneable argument;

	public UsbDispatchTask(final Object target, final Cloneable argument, final int kind) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		// Any kind other than 0 is treated as a device set. The casts throw ClassCastException if
		// target or argument don't match the kind.
		switch (kind) {
			case 0 -> USBMonitor$1.handleIntent((USBMonitor$1) target, (Intent) argument);
			default -> USBMonitor$2.handleDevices((USBMonitor$2) target, (HashSet) argument);
		}
	}
}
