/*
 * Drives a USB-attached box. It finds a device whose vendor id is in FlowUtils.VENDOR_IDS, gets
 * permission, then reads framed packets on a daemon thread and renders the H.264 stream inside
 * them onto a PreviewGlView surface. attach() builds the view and the permission receiver and
 * calls findDevice(), which either starts a session or requests permission. startSession() is
 * guarded by the running flag, so only one read thread exists at a time. Each frame is a 16-byte
 * little-endian header plus a payload: handlePacket() acts on its type, sendCommand() writes
 * frames the same way, and release() clears running and closes the connection.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbManager
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Surface
import com.cylerel.hdmi.MainActivity
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicBoolean

class BoxUsbController(@JvmField val context: Context) : SurfaceConfig {

    /**
     * Holds the box's connection phase; every state change in this class goes through
     * store.dispatch with a null first argument.
     */
    @JvmField val store: Store<BoxState> = createStore(BoxDisconnected)
    override val boxState = StateSource(store)

    override val settingsState: StateSource<SettingsState> = StateSource(createStore(SettingsInitial))

    @JvmField val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    private val mainHandler = Handler(Looper.getMainLooper())

    override var videoView: PreviewGlView? = null
        private set
    private var permissionReceiver: PermissionReceiver? = null

    @Volatile private var inputSurface: Surface? = null
    @JvmField @Volatile var connection: UsbDeviceConnection? = null
    @Volatile private var decoder: MediaCodec? = null
    @Volatile private var decoderSurface: Surface? = null
    /**
     * True once the setup files have been sent to the box; a type-4 packet clears it so the next
     * type-1 packet sends them again.
     */
    @Volatile private var configSent = false
    /**
     * Frame size from the last accepted type-1 packet; it is zero until then, and no decoder is
     * created while either value is zero.
     */
    @Volatile private var videoWidth = 0
    @Volatile private var videoHeight = 0

    @Volatile private var settings = HdmiSettings()
    /**
     * True while a session thread owns the connection; clearing it makes readExact give up and the
     * read loop end.
     */
    @JvmField val running = AtomicBoolean(false)

    /**
     * Only fields that changed are pushed to the view; the new settings are kept even when there
     * is no view, and attach() applies them to the view it builds.
     */
    override fun applySettings(s: HdmiSettings) {
        val old = settings
        settings = s
        if (old.aspect != s.aspect) videoView?.setAspectMode(s.aspect)
        if (old.fsr != s.fsr) videoView?.setFsrEnabled(s.fsr)
    }

    /**
     * running is cleared first, so sessionEnded finds it already false and neither dispatches nor
     * schedules another search.
     */
    override fun release() {
        running.set(false)
        runCatching { permissionReceiver?.let { context.unregisterReceiver(it) } }
        permissionReceiver = null
        runCatching { connection?.close() }
        connection = null
        videoView = null
        inputSurface = null
        store.dispatch(null, BoxDisconnected)
    }

    override fun attach(activity: MainActivity) {
        // A second call while a view exists does nothing, so the receiver is never registered
        // twice.
        if (videoView != null) return

        videoView = PreviewGlView(activity).apply {
            setFsrEnabled(settings.fsr)
            setAspectMode(settings.aspect)
            setOnInputSurfaceReady { surface -> inputSurface = surface as Surface }
            setOnInputSurfaceLost { inputSurface = null }
        }

        permissionReceiver = PermissionReceiver(this)
        val filter = IntentFilter(PERM_ACTION)
        // From Android 13 the receiver is registered as not exported, so only broadcasts from this
        // app reach it; the intent built in findDevice is limited to this app's package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(permissionReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(permissionReceiver, filter)
        }

        findDevice()
    }

    fun findDevice() {
        usbManager.deviceList.values.joinToString { it.deviceName }
        // Only the first matching device is used when several are plugged in.
        val device = usbManager.deviceList.values.firstOrNull {
            it.vendorId in FlowUtils.VENDOR_IDS.toList()
        }
        if (device != null) {
            val name = device.productName ?: "Auto Box"
            // BoxConnected here means a device was found, before permission is granted or a
            // session exists.
            store.dispatch(null, BoxConnected(name))
            if (usbManager.hasPermission(device)) {
                startSession(device)
            } else {
                // From Android 12 a PendingIntent must state its mutability; it is mutable so the
                // system can add the permission result to the broadcast.
                val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
                val permissionIntent = PendingIntent.getBroadcast(
                    context, 0,
                    Intent(PERM_ACTION).apply { setPackage(context.packageName) },
                    flags
                )
                // A failing request is swallowed; the outcome arrives later as a PERM_ACTION
                // broadcast to permissionReceiver.
                runCatching { usbManager.requestPermission(device, permissionIntent) }
            }
        } else {
            store.dispatch(null, BoxDisconnected)
            // A retry is posted after 1.5 s only while a session runs or a view is attached, so
            // nothing is scheduled after release().
            if (running.get() || videoView != null) {
                mainHandler.postDelayed(TaskRunner(6, this), 1500L)
            }
        }
    }

    fun startSession(device: UsbDevice) {
        // getAndSet checks and claims in one step, so two callers cannot both start a read thread.
        if (running.getAndSet(true)) return

        store.dispatch(null, BoxConnecting)

        // A daemon thread does not keep the process alive while the session is blocked in a
        // transfer.
        Thread(UsbRunnable(1, this, device), "the4box").apply { isDaemon = true }.start()
    }

    /** The first version of the session's read loop; UsbRunnable kind 1, the fuller one, runs instead. */
    private fun readLoop(device: UsbDevice) {
            val conn = usbManager.openDevice(device)
            if (conn == null) {
                store.dispatch(null, BoxDisconnected)
                running.set(false)
                return
            }
            connection = conn

            var epIn: UsbEndpoint? = null
            var epOut: UsbEndpoint? = null
            // The search keeps the last bulk IN and bulk OUT endpoints seen, and stops after the
            // first interface by which both have been found.
            for (i in 0 until device.interfaceCount) {
                val iface = device.getInterface(i)
                for (j in 0 until iface.endpointCount) {
                    val ep = iface.getEndpoint(j)
                    if (ep.type == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                        if (ep.direction == UsbConstants.USB_DIR_IN) epIn = ep
                        else if (ep.direction == UsbConstants.USB_DIR_OUT) epOut = ep
                    }
                }
                if (epIn != null && epOut != null) break
            }

            if (epIn == null || epOut == null) {
                store.dispatch(null, BoxDisconnected)
                running.set(false)
                conn.close()
                connection = null
                return
            }

            // Passing true lets the claim detach a kernel driver bound to the interface.
            val claimed = conn.claimInterface(device.getInterface(0), true)
            if (!claimed) {
                store.dispatch(null, BoxDisconnected)
                running.set(false)
                conn.close()
                connection = null
                return
            }

            // Command 0xA2 goes out with an empty payload before any packet is read.
            sendCommand(0xA2, conn, epOut, ByteArray(0))

            val hdr = ByteArray(16)
            // One buffer is reused for every packet, so handlePacket must be done with its
            // contents before the next read.
            val payload = ByteArray(FlowUtils.CACHE_LEN)

            while (running.get()) {
                // readExact returns false on a transfer error or when running is cleared; the
                // session then ends.
                if (!readExact(16, conn, epIn, hdr)) break

                val bb = ByteBuffer.wrap(hdr).order(ByteOrder.LITTLE_ENDIAN)
                val magic = bb.getInt(0)
                val length = bb.getInt(4)
                val type = bb.getInt(8)
                val check = bb.getInt(12)

                // A header with the wrong magic is dropped and the next 16 bytes are read as a
                // header.
                if (magic != 0x55AA55AA) continue
                // The check word must be the bitwise inverse of the type: for type 6 the check is
                // -7, and 6 + (-7) = -1, matching what sendCommand writes with cmd.inv().
                if (type + check != -1) continue
                if (length > payload.size) {
                    // A payload too large for the buffer is read through it and dropped, so the
                    // next read starts at the next header.
                    var left = length
                    while (left > 0) {
                        // For example, a length of 2.5 buffers is read as two full chunks and then
                        // a half chunk, each one overwriting the last.
                        val n = minOf(left, payload.size)
                        if (!readExact(n, conn, epIn, payload)) break
                        left -= n
                    }
                    continue
                }

                // A negative length ends the session here, because readExact compares 0 with n and
                // returns false; a length of 0 passes with no read, and handlePacket gets len 0.
                if (!readExact(length, conn, epIn, payload)) break

                handlePacket(conn, epOut, type, payload, length)
            }

            // sessionEnded runs before connection is cleared, because it acts only while
            // connection still refers to this conn.
            sessionEnded(conn)
            conn.releaseInterface(device.getInterface(0))
            conn.close()
            releaseDecoder()
            // A newer session may have stored its own connection; the identity check leaves that
            // one in place.
            if (connection === conn) connection = null
            }

    /**
     * The read loop has ended while [conn] is still this controller's and no release() came: the box
     * is gone or out of step, so the state returns to disconnected and the box is looked for again.
     */
    fun sessionEnded(conn: UsbDeviceConnection) {
        // A release() or another ended session may already have cleared running; getAndSet lets
        // only the first caller dispatch and schedule a retry.
        if (connection !== conn || !running.getAndSet(false)) return
        store.dispatch(null, BoxDisconnected)
        mainHandler.postDelayed(TaskRunner(6, this), 1500L)
    }

    fun handlePacket(conn: UsbDeviceConnection, epOut: UsbEndpoint, type: Int, buf: ByteArray, len: Int) {
        // len is the payload length from the header; bytes in buf past len are left over from
        // earlier packets.
        when (type) {
            2 -> {
                if (len < 4) return
                ByteBuffer.wrap(buf).order(ByteOrder.LITTLE_ENDIAN).getInt(0)
            }
            4 -> {
                // Re-arms the setup step so the files go out again with the next type-1 packet.
                configSent = false
                store.dispatch(null, BoxConnected("Auto Box"))
            }
            1 -> {
                // Twelve bytes are required, though only the first eight, width and then height,
                // are read.
                if (len < 12) return
                val bb = ByteBuffer.wrap(buf).order(ByteOrder.LITTLE_ENDIAN)
                val w = bb.getInt(0)
                val h = bb.getInt(4)
                // An out-of-range size is ignored but does not skip the setup step below; for
                // example, w=1920 and h=1080 are accepted, while w=0 is not.
                if (w in 1..4000 && h in 1..4000) {
                    videoWidth = w
                    videoHeight = h
                    videoView?.setViewport(w, h)
                    store.dispatch(null, VideoSizeChanged(w, h, "H.264"))
                }
                if (!configSent) {
                    configSent = true
                    // Each file is sent with command 0x99 in order on the session thread; an
                    // exception stops the remaining sends without ending the session.
                    runCatching {
                        val dpi = context.resources.displayMetrics.densityDpi
                        sendCommand(0x99, conn, epOut, FlowUtils.boxFile("/tmp/screen_dpi", FlowUtils.intBytes(dpi)))
                        sendCommand(0x99, conn, epOut, FlowUtils.boxFile("/tmp/night_mode", FlowUtils.intBytes(0)))
                        sendCommand(0x99, conn, epOut, FlowUtils.boxFile("/tmp/hand_drive_mode", FlowUtils.intBytes(0)))
                        sendCommand(0x99, conn, epOut, FlowUtils.boxFile("/tmp/charge_mode", FlowUtils.intBytes(0)))
                        sendCommand(0x99, conn, epOut, FlowUtils.boxFile("/etc/box_name", "nothing".toByteArray()))
                        val airplayConf = "oemIconVisible = 1\nname = nothing\nmodel = Magic-Car-Link-1.00\noemIconPath = /etc/oem_icon.png\n"
                            .toByteArray(Charsets.UTF_8)
                        sendCommand(0x99, conn, epOut, FlowUtils.boxFile("/etc/airplay.conf", airplayConf))
                        Log.i(TAG, "sent config (dpi=$dpi)")
                    }.exceptionOrNull()?.message
                }
            }
            6 -> {
                // Locate the first Annex B start code (00 00 01 or 00 00 00 01)
                var start = -1
                // The scan stops at index len - 5, so a payload of 4 bytes or fewer never yields a
                // start and is dropped; for 00 00 00 01 65 the 4-byte form matches at i = 0, so
                // the NAL keeps all its zeros.
                for (i in 0 until len - 4) {
                    if (buf[i] == 0.toByte() && buf[i + 1] == 0.toByte() &&
                        ((buf[i + 2] == 0.toByte() && buf[i + 3] == 1.toByte()) ||
                                buf[i + 2] == 1.toByte())) { start = i; break }
                }
                if (start < 0) return
                val surface = inputSurface ?: return
                // The decoder is created on the first usable frame, sized from the last type-1
                // packet; if creation fails it stays null, the frame is dropped, and the next
                // frame tries again.
                if (decoder == null) {
                    if (videoWidth <= 0 || videoHeight <= 0) return
                    decoder = runCatching {
                        val fmt = MediaFormat.createVideoFormat(
                            "video/avc", videoWidth, videoHeight
                        )
                        fmt.setInteger("low-latency", 1)
                        MediaCodec.createDecoderByType("video/avc").apply {
                            configure(fmt, surface, null, 0)
                            start()
                        }
                    }.getOrNull()
                    if (decoder == null) return
                    decoderSurface = surface
                }
                val dec = decoder ?: return
                // A preview surface made again (the old one lost) takes the decoder's output.
                if (surface !== decoderSurface) {
                    dec.setOutputSurface(surface)
                    decoderSurface = surface
                }
                // Everything from the start code to the end of the payload goes to the decoder as
                // one input buffer.
                val nalLen = len - start
                // Waits up to 10 ms for an input buffer; if none is free, the frame is dropped
                // rather than queued later.
                val inIndex = runCatching { dec.dequeueInputBuffer(10_000) }.getOrDefault(-1)
                if (inIndex >= 0) {
                    val inBuf = dec.getInputBuffer(inIndex)
                    inBuf?.clear()
                    inBuf?.put(buf, start, nalLen)
                    // The presentation time is the current monotonic clock in microseconds, not a
                    // timestamp from the stream.
                    dec.queueInputBuffer(inIndex, 0, nalLen, System.nanoTime() / 1000, 0)
                }
                val info = MediaCodec.BufferInfo()
                // Output is drained with a zero timeout, and each buffer is rendered to the
                // surface at once; a negative code, such as a format change, ends the drain.
                var outIndex = dec.dequeueOutputBuffer(info, 0)
                while (outIndex >= 0) {
                    dec.releaseOutputBuffer(outIndex, true)
                    outIndex = dec.dequeueOutputBuffer(info, 0)
                }
            }
            0xAA -> {
                // Command 0xAA is answered with 0xAA and an empty payload; a failed send is
                // swallowed.
                runCatching { sendCommand(0xAA, conn, epOut, ByteArray(0)) }
            }
        }
    }

    /**
     * A 0 timeout lets each transfer wait with no limit, so a silent box blocks here until its
     * transfer fails; n = 0 returns true at once, and a negative n returns false.
     */
    fun readExact(n: Int, conn: UsbDeviceConnection, ep: UsbEndpoint, buf: ByteArray): Boolean {
        var off = 0
        while (off < n && running.get()) {
            val r = conn.bulkTransfer(ep, buf, off, n - off, 0)
            if (r < 0) return false
            off += r
        }
        return off == n
    }

    /**
     * The field is cleared before stop and release, and the frame size is reset, so a new decoder
     * waits for the next type-1 packet.
     */
    fun releaseDecoder() {
        val dec = decoder
        decoder = null
        if (dec != null) {
            runCatching { dec.stop() }
            runCatching { dec.release() }
        }
        videoWidth = 0
        videoHeight = 0
    }

    companion object {
        /**
         * The same string names the session thread.
         */
        private const val TAG = "the4box"
        /**
         * Shared by the permission PendingIntent and the receiver's filter, so the two match.
         */
        private const val PERM_ACTION = "com.cylerel.hdmi.USB_PERMISSION_BOX"

        // Header: magic, payload length, command, inverted command
        @JvmStatic fun sendCommand(cmd: Int, conn: UsbDeviceConnection, ep: UsbEndpoint, data: ByteArray) {
            // For example, cmd 0xAA with empty data gives the header words 0x55AA55AA, 0, 170 and
            // -171.
            val header = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).apply {
                putInt(0x55AA55AA)
                putInt(data.size)
                putInt(cmd)
                putInt(cmd.inv())
            }.array()
            var off = 0
            while (off < header.size) {
                // Each write waits up to 4000 ms; a zero or negative result stops the loop without
                // telling the caller.
                val r = conn.bulkTransfer(ep, header, off, header.size - off, 4000)
                if (r <= 0) break
                off += r
            }
            // An empty payload sends the header alone.
            if (data.isEmpty()) return
            off = 0
            while (off < data.size) {
                val r = conn.bulkTransfer(ep, data, off, data.size - off, 4000)
                if (r <= 0) break
                off += r
            }
        }
    }
}
