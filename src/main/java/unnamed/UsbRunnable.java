/*
 * Runs one of several posted tasks chosen by taskId, casting the two stored arguments per case.
 * Most cases forward to a single call on a camera helper, activity, view or completer. Case 1 runs
 * a full USB session: it finds an interface with both bulk endpoints, opens and claims it, and
 * sends a configuration built from the display size. It then reads framed packets until stopped or
 * a read fails, and finally releases everything.
 */
package unnamed;

import android.graphics.Typeface;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.util.DisplayMetrics;
import android.util.LongSparseArray;
import android.view.Surface;

import com.herohan.uvcapp.CameraHelper;
import com.herohan.uvcapp.VideoCapture;
import com.serenegiant.usb.IButtonCallback;
import com.serenegiant.usb.Size;
import com.serenegiant.usb.USBMonitor;
import com.serenegiant.usb.UVCParam;
import com.cylerel.hdmi.MainActivity;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class UsbRunnable implements Runnable {
    public final int taskId;
    public final Object firstArg;
    public final Object secondArg;

    public UsbRunnable(final int taskId, final Object firstArg, final Object secondArg) {
        super();
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        Object arg0 = this.firstArg;
        Object arg1 = this.secondArg;
        // Cases are listed out of numeric order; taskId 14 and any other value without a case,
        // negative ones included, go to default.
        switch (taskId) {
            case 0: {
                final LongSparseArray entries = (LongSparseArray) arg1;
                Tasks.release((StateMachine) arg0, entries);
                break;
            }
            case 2: {
                final Size size = (Size) arg1;
                // Cases 2 to 6 pass secondArg, cast where needed, to a static CameraHelper method
                // along with the helper in firstArg.
                CameraHelper.applyPreviewSize((CameraHelper) arg0, size);
                break;
            }
            case 3: {
                final UVCParam param = (UVCParam) arg1;
                CameraHelper.openCamera((CameraHelper) arg0, param);
                break;
            }
            case 1: {
                BoxUsbController controller = (BoxUsbController) arg0;
                final UsbDevice dev = (UsbDevice) arg1;
                // Both are declared outside the try so the finally block can release whatever was
                // obtained before a failure.
                UsbDeviceConnection usbDeviceConnection = null;
                UsbInterface usbInterface = null;

                try {
                    UsbEndpoint bulkIn;
                    UsbEndpoint bulkOut;
                    int interfaceCount = dev.getInterfaceCount();
                    int i = 0;
                    // Interfaces are scanned in index order, and the scan stops at the first one
                    // holding both a bulk IN and a bulk OUT endpoint. Within one interface, a
                    // later bulk endpoint of the same direction replaces an earlier one.
                    while (true) {
                        if (i >= interfaceCount) {
                            // Reached only when no interface qualified; nulling all three makes
                            // the check below throw.
                            usbInterface = null;
                            bulkIn = null;
                            bulkOut = null;
                            break;
                        }
                        usbInterface = dev.getInterface(i);
                        int endpointCount = usbInterface.getEndpointCount();
                        bulkIn = null;
                        bulkOut = null;
                        for (int j = 0; j < endpointCount; j++) {
                            UsbEndpoint endpoint = usbInterface.getEndpoint(j);
                            // type 2 is a bulk endpoint, direction 128 is device-to-host
                            if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                                    bulkIn = endpoint;
                                } else {
                                    bulkOut = endpoint;
                                }
                            }
                        }
                        if (bulkIn != null && bulkOut != null) {
                            break;
                        }
                        i++;
                    }

                    // Throwing here leaves usbDeviceConnection null, so finally only runs
                    // releaseDecoder and the connection check, and catch reports the message if
                    // running is set.
                    if (usbInterface == null || bulkIn == null || bulkOut == null) {
                        throw new IllegalStateException("no bulk endpoints");
                    }

                    // openDevice returns null when the device cannot be opened, and this is turned
                    // into an exception so the catch reports it.
                    usbDeviceConnection = controller.usbManager.openDevice(dev);
                    if (usbDeviceConnection == null) {
                        throw new IllegalStateException("openDevice failed");
                    }

                    UsbDeviceConnection conn = usbDeviceConnection;
                    // connection is set as soon as the device opens, before claimInterface, so it
                    // is in place for the whole session.
                    controller.connection = conn;
                    conn.claimInterface(usbInterface, true);
                    DisplayMetrics metrics = controller.context.getResources().getDisplayMetrics();
                    int width = metrics.widthPixels;
                    int height = metrics.heightPixels;

                    // The configuration is seven little-endian ints, 28 bytes: display width,
                    // display height, then the fixed values 60, 5, 16384, 0 and 2. On a 1080 by
                    // 2400 display it begins with bytes 38 04 00 00, then 60 09 00 00.
                    ByteBuffer config = ByteBuffer.allocate(28).order(ByteOrder.LITTLE_ENDIAN);
                    config.putInt(width);
                    config.putInt(height);
                    config.putInt(60);
                    config.putInt(5);
                    config.putInt(16384);
                    config.putInt(0);
                    config.putInt(2);

                    byte[] finalData = config.array();
                    BoxUsbController.sendCommand(1, conn, bulkOut, finalData);

                    byte[] headerBytes = new byte[16];
                    byte[] payload = new byte[FlowUtils.CACHE_LEN];
                    long lastKeepAliveNs = 0L;

                    // running is checked before each 16-byte header read; when it is cleared, or
                    // readExact returns false, the loop ends and sessionEnded runs.
                    while (controller.running.get() && controller.readExact(16, conn, bulkIn, headerBytes)) {
                        ByteBuffer hdr = ByteBuffer.wrap(headerBytes).order(ByteOrder.LITTLE_ENDIAN);
                        int magic = hdr.getInt(0);
                        int size = hdr.getInt(4);
                        int type = hdr.getInt(8);
                        int checksum = hdr.getInt(12);
                        // a valid header carries a known magic and the complement of the packet type
                        if (magic != 1437226410 && magic != 1438340539 || checksum != ~type) {
                            String.format("bad header magic=%08x", Arrays.copyOf(new Object[]{magic}, 1));
                            // A bad header is skipped, and the loop goes straight to the next
                            // header read.
                            continue;
                        }

                        // CACHE_LEN (2 MiB) is the size of payload, so no larger payload can
                        // fit. A size of 0 reads no payload but still reaches handlePacket.
                        if (size < 0 || size > FlowUtils.CACHE_LEN || size > 0 && !controller.readExact(size, conn, bulkIn, payload)) {
                            // Any of these breaks the loop, which then ends the session through
                            // sessionEnded, just as a normal stop does.
                            break;
                        }

                        // payload is shared across packets, so only its first size bytes belong to
                        // this one; with size 0, the buffer still holds bytes from an earlier
                        // packet.
                        controller.handlePacket(conn, bulkOut, type, payload, size);
                        long now = System.nanoTime();
                        // keep-alive at most every two seconds
                        if (now - lastKeepAliveNs > 2000000000L) {
                            // Example: with the mark at 10.0 s on the nanoTime clock, a packet at
                            // 11.5 s sends nothing, and one at 12.1 s sends command 170 with an
                            // empty body and moves the mark to 12.1 s.
                            BoxUsbController.sendCommand(170, conn, bulkOut, new byte[0]);
                            lastKeepAliveNs = now;
                        }
                    }
                    // Reached only when the loop exits without an exception; a thrown error skips
                    // it and goes to the catch.
                    controller.sessionEnded(conn);
                } catch (Throwable ex) {
                    // Errors are published to the store only while running is still set; after a
                    // stop they are dropped. A null message becomes the text box error.
                    if (controller.running.get()) {
                        ex.getMessage();
                        String message = ex.getMessage();
                        BoxError content = new BoxError(message == null ? "box error" : message);
                        controller.store.update(null, content);
                    }
                } finally {
                    // Cleanup always runs. Release and close failures are wrapped by
                    // ResultKt.createFailure and not rethrown, so connection is reset to null unless a
                    // newer session holds it.
                    controller.releaseDecoder();
                    // releaseInterface needs both an interface and an open connection; close needs
                    // only the connection.
                    if (usbInterface != null && usbDeviceConnection != null) {
                        try {
                            usbDeviceConnection.releaseInterface(usbInterface);
                        } catch (Throwable releaseError) {
                            ResultKt.createFailure(releaseError);
                        }
                    }

                    if (usbDeviceConnection != null) {
                        try {
                            usbDeviceConnection.close();
                        } catch (Throwable closeError) {
                            ResultKt.createFailure(closeError);
                        }
                    }

                    if (controller.connection == usbDeviceConnection) {
                        controller.connection = null;
                    }
                }
                break;
            }
            case 4: {
                final IButtonCallback callback = (IButtonCallback) arg1;
                CameraHelper.applyButtonCallback((CameraHelper) arg0, callback);
                break;
            }
            case 5: {
                // The second argument is passed on without a cast.
                CameraHelper.dropSurface((CameraHelper) arg0, arg1);
                break;
            }
            case 6: {
                final UsbDevice device = (UsbDevice) arg1;
                CameraHelper.requestPermission((CameraHelper) arg0, device);
                break;
            }
            case 7: {
                MainActivity activity = (MainActivity) arg0;
                BackInvoker invoker = (BackInvoker) arg1;
                // Registers an observer for the BackInvoker on the activity through BackHandler.
                BackHandler._access$addObserverForBackInvoker(activity, invoker);
                break;
            }
            case 8: {
                final PreviewGlView view = (PreviewGlView) arg0;
                final Surface surf = (Surface) arg1;
                // The field is read once into cb, so the null check and the call use the same
                // callback.
                Function1 cb = view.onInputSurfaceReady;
                if (cb != null) {
                    cb.invoke(surf);
                }
                break;
            }
            case 9: {
                final Controller lifecycle = (Controller) arg0;
                final Listener observer = (Listener) arg1;
                lifecycle.attach(observer);
                break;
            }
            case 10: {
                final Completer exporter = (Completer) arg0;
                final File file = (File) arg1;
                // Cases 10 and 11 complete the same Completer: true with the file's absolute path,
                // or false with the error text.
                exporter.complete(true, file.getAbsolutePath());
                break;
            }
            case 11: {
                final Completer exporter = (Completer) arg0;
                final String error = (String) arg1;
                exporter.complete(false, error);
                break;
            }
            case 12: {
                final FontApplier applier = (FontApplier) arg0;
                final Typeface font = (Typeface) arg1;
                applier.apply(font);
                break;
            }
            case 13: {
                USBMonitor.UsbControlBlock block = (USBMonitor.UsbControlBlock) arg0;
                USBMonitor monitor = (USBMonitor) arg1;
                USBMonitor.UsbControlBlock.closeConnection(block, monitor);
                break;
            }
            default: {
                final VideoCapture videoCapture = (VideoCapture) arg0;
                final VideoCapture.OnVideoCaptureCallback cb = (VideoCapture.OnVideoCaptureCallback) arg1;
                VideoCapture.applyCallback(videoCapture, cb);
                break;
            }
        }
    }
}
