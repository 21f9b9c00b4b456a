/*
 * Handles the USB permission result broadcast for the box. Only a granted result that names a
 * device starts the controller's session; a denial is ignored.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

/** Starts the box session when USB permission for the box is granted. */
class PermissionReceiver(private val controller: BoxUsbController) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val device = @Suppress("DEPRECATION") intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
        if (device != null && intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
            controller.startSession(device)
        }
    }
}
