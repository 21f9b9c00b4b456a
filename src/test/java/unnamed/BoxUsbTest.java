/*
 * Runs the box controller against a simulated USB box. PlayedBox replaces the connection so that
 * bulk IN reads replay a byte stream built by play() and OUT writes are captured. SurfaceCodec
 * replaces the decoder so that rendering onto a released Surface throws. Packets use a 16-byte
 * little-endian header of magic, length, type and check, followed by the payload; packet() builds
 * that layout and sent() parses the app's commands back out of it. Each test attaches a
 * controller, waits for the thread named "the4box" to end, then compares the recorded store
 * states, the sent commands or the decoded frames.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.os.Looper;
import android.view.Surface;

import com.cylerel.hdmi.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Auto box: a box played on the bulk endpoints drives the session and its status. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BoxUsbTest.PlayedBox.class, BoxUsbTest.SurfaceCodec.class})
public class BoxUsbTest {

    /**
     * The box's side: bulk IN reads are served from {@link #in} (then -1, as when unplugged), OUT
     * writes recorded; {@link #between} runs when the reads reach offset {@link #at}.
     */
    @Implements(UsbDeviceConnection.class)
    public static class PlayedBox extends ShadowUsbDeviceConnection {
        /**
         * This is the stream the box sends, set by play(). Its position is the read offset that is
         * compared with at.
         */
        static ByteBuffer in;
        /**
         * OUT transfers from every session collect here until play() resets the stream.
         */
        static final ByteArrayOutputStream out = new ByteArrayOutputStream();
        /**
         * This is a byte offset counted from the start of in. play() does not reset it.
         */
        static int at;
        /**
         * The hook fires only when a read starts exactly at offset at; play() clears it.
         */
        static Runnable between;

        @Implementation
        protected int bulkTransfer(UsbEndpoint ep, byte[] buf, int off, int len, int timeout) {
            // Endpoint 0x01 in box() is the OUT endpoint. Each write is recorded whole and
            // reported as fully sent.
            if (ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                out.write(buf, off, len);
                return len;
            }
            // The check comes before the read, so the hook runs with the stream sitting exactly on
            // that boundary.
            if (in.position() == at && between != null) between.run();
            // A read never returns more than is left; for example, a 512-byte read with 100 bytes
            // left returns 100.
            int n = Math.min(len, in.remaining());
            // An exhausted stream reports -1, like a failed bulk transfer, and this is how each
            // session ends.
            if (n == 0) return -1;
            in.get(buf, off, n);
            return n;
        }
    }

    /** A decoder that, like a device's, cannot render onto a released surface. */
    @Implements(MediaCodec.class)
    public static class SurfaceCodec extends ShadowMediaCodec {
        /**
         * This holds the surface given most recently at configure or setSurface, and it is what
         * renders are checked against.
         */
        private Surface surface;

        /**
         * Applies from SDK 27 on, and records the surface passed at configure time as well.
         */
        @Implementation(minSdk = 27)
        protected void native_configure(String[] keys, Object[] values, Surface surface, MediaCrypto crypto,
                @ClassName("android.os.IHwBinder") Object binder, int flags) {
            this.surface = surface;
            super.native_configure(keys, values, surface, crypto, binder, flags);
        }

        @Implementation
        protected void native_setSurface(Surface surface) {
            this.surface = surface;
        }

        @Implementation
        protected void releaseOutputBuffer(int index, boolean render) {
            // Only a render onto an invalid surface throws; releasing with render false always
            // passes through.
            if (render && !surface.isValid()) throw new IllegalStateException("surface released");
            super.releaseOutputBuffer(index, render);
        }
    }

    // The box has one vendor-class (255) interface with bulk (type 2) endpoints 0x81 IN and 0x01
    // OUT, each with a 512-byte max packet. Its vendor id is the first entry of
    // FlowUtils.VENDOR_IDS, and its product name, CarBox, shows up in BoxConnected.
    static UsbDevice box() {
        UsbInterface bulk = new UsbInterface(0, 0, "box", 255, 0, 0);
        bulk.setEndpoints(new UsbEndpoint[] {new UsbEndpoint(0x81, 2, 512, 0), new UsbEndpoint(0x01, 2, 512, 0)});
        UsbConfiguration config = new UsbConfiguration(1, "c", 0, 0);
        config.setInterfaces(new UsbInterface[] {bulk});
        return new UsbDevice.Builder("/dev/bus/usb/001/003", FlowUtils.VENDOR_IDS[0], 0x1520, 0, 0, 0, "Maker",
                "CarBox", "1.0", new UsbConfiguration[] {config}, "2", false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String pkg) { return "2"; }
                });
    }

    // Fields are written in the order magic, length, type, check, each a 4-byte little-endian int,
    // and sent() reads them back in the same order. The total size is 16 bytes plus the payload.
    static byte[] packet(int magic, int type, int check, int length, byte... payload) {
        return ByteBuffer.allocate(16 + payload.length).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(magic).putInt(length).putInt(type).putInt(check).put(payload).array();
    }

    // This builds a well-formed packet; for example, type 1 gets check ~1, which is -2
    // (0xFFFFFFFE), and its length is the payload size.
    static byte[] packet(int type, byte... payload) { return packet(0x55AA55AA, type, ~type, payload.length, payload); }

    // The 12-byte size payload holds width, height and then a fixed 30.
    static byte[] size(int w, int h) { return ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(w).putInt(h).putInt(30).array(); }

    // All packets are joined into one stream, so the controller's read lengths decide where reads
    // split or merge packets.
    static void play(byte[]... packets) {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] p : packets) all.writeBytes(p);
        PlayedBox.in = ByteBuffer.wrap(all.toByteArray());
        PlayedBox.out.reset();
        PlayedBox.between = null;
    }

    static void awaitSession() throws InterruptedException {
        // This waits only for "the4box" threads alive at the moment of the call, up to 5 s each,
        // and returns at once if there are none.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().equals("the4box")) t.join(5000);
    }

    /** The commands the app sent, as their types, with their payloads in {@code payloads}. */
    static List<Integer> sent(List<byte[]> payloads) {
        // Every command must carry magic 0x55AA55AA and a check equal to ~type. The payload array
        // is sized from the length field before the type is read, and it is filled after being
        // added to the list.
        ByteBuffer b = ByteBuffer.wrap(PlayedBox.out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        List<Integer> types = new ArrayList<>();
        while (b.hasRemaining()) {
            assertEquals(0x55AA55AA, b.getInt());
            byte[] payload = new byte[b.getInt()];
            int type = b.getInt();
            assertEquals(~type, b.getInt());
            types.add(type);
            payloads.add(payload);
            b.get(payload);
        }
        return types;
    }

    @Test
    public void foundBoxGetsConfigThenSizeSetsStateAndSendsFilesOnceBadHeaderSkipped() throws Exception {
        // The sixteen zero bytes form a header whose magic does not match, so it is skipped. A
        // type-1 packet carrying 1280x720 follows.
        play(new byte[16], packet(1, size(1280, 720)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        // The device is added with permission already granted, so no request is needed.
        shadowOf(activity.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(box(), true);
        BoxUsbController controller = new BoxUsbController(activity);
        List<Object> states = new CopyOnWriteArrayList<>();
        // Every store change is appended, so the assertion below checks the full order of states.
        controller.store.addListener(() -> states.add(controller.store.getValue()));
        controller.attach(activity);
        awaitSession();

        // The session ends with BoxDisconnected once the reads return -1.
        assertEquals(Arrays.asList(new BoxConnected("CarBox"), BoxConnecting.INSTANCE, new VideoSizeChanged(1280, 720, "H.264"),
                BoxDisconnected.INSTANCE), states);
        List<byte[]> payloads = new ArrayList<>();
        // The commands are one type 1, six of type 0x99 and one of type 0xAA. The 0x99 commands
        // appear only once across the whole session.
        assertEquals(Arrays.asList(1, 0x99, 0x99, 0x99, 0x99, 0x99, 0x99, 0xAA), sent(payloads));
        assertEquals(28, payloads.get(0).length);
        int dpi = activity.getResources().getDisplayMetrics().densityDpi;
        // The first 0x99 payload is the length 16 and "/tmp/screen_dpi" with its NUL (15 chars
        // plus 1), then length 4 and the dpi as a little-endian int, 28 bytes in all. For example,
        // dpi 480 gives bytes 0xE0 and 0x01.
        assertArrayEquals(new byte[] {16, 0, 0, 0, '/', 't', 'm', 'p', '/', 's', 'c', 'r', 'e', 'e', 'n', '_', 'd', 'p', 'i', 0,
                4, 0, 0, 0, (byte) dpi, (byte) (dpi >> 8), 0, 0}, payloads.get(1));

        // The reads failed (unplugged); 1.5 s later the box, back, is found and a new session runs.
        play(packet(1, size(800, 600)));
        // The list is cleared so that only the second session's states are compared.
        states.clear();
        // Advancing the main clock by 1.5 s runs the pending search, which finds the box again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        awaitSession();
        assertEquals(Arrays.asList(new BoxConnected("CarBox"), BoxConnecting.INSTANCE, new VideoSizeChanged(800, 600, "H.264"),
                BoxDisconnected.INSTANCE), states);
        controller.release();
        // After release the state reads disconnected and no video view remains.
        assertEquals(BoxDisconnected.INSTANCE, controller.getBoxState().getValue());
        assertNull(controller.getVideoView());
    }

    @Test
    public void rulesSearchRepeatsGrantStartsHeaderCheckLengthBoundsStartCodeSearch() throws Exception {
        List<byte[]> decoded = new CopyOnWriteArrayList<>();
        // Each input buffer given to the video/avc decoder is copied into decoded, so the list
        // shows exactly which frame payloads reached the codec.
        ShadowMediaCodec.addDecoder("video/avc", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> {
            byte[] b = new byte[in.remaining()];
            in.get(b);
            decoded.add(b);
        }));
        // Expected handling, in order: the second magic with an empty payload, the 640x480 size,
        // the bad-check header skipped, the frame with no start code dropped, a frame whose 9,9
        // prefix is cut at its 4-byte start code, a frame with a 3-byte start code kept whole, and
        // the 2 MiB plus 1 length (2097153) ending the loop before the 320x240 size is read.
        byte[][] packets = {packet(0x55BB55BB, 4, ~4, 0),       // second magic, empty payload: re-plug
                packet(1, size(640, 480)),
                packet(0x55AA55AA, 4, ~4 + 1, 0),                 // check not ~type: header skipped
                packet(6, (byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6), // no start code: dropped
                packet(6, (byte) 9, (byte) 9, (byte) 0, (byte) 0, (byte) 0, (byte) 1, (byte) 0x65, (byte) 7),
                packet(6, (byte) 0, (byte) 0, (byte) 1, (byte) 0x41, (byte) 5),
                packet(0x55AA55AA, 2, ~2, 2097153), new byte[2097153], // over 2 MiB: the loop ends unread
                packet(1, size(320, 240))};
        play(packets);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        UsbDevice device = box();
        BoxUsbController controller = new BoxUsbController(activity);
        controller.attach(activity);
        // No device is plugged in yet, so the state stays disconnected.
        assertEquals(BoxDisconnected.INSTANCE, controller.getBoxState().getValue());
        shadowOf(activity.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(device, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)); // searched again: found, no permission
        // The box is found without permission and reports its product name only.
        assertEquals(new BoxConnected("CarBox"), controller.getBoxState().getValue());
        Surface first = new Surface(new SurfaceTexture(false));
        PreviewGlView view = controller.getVideoView();
        // The view's surface callback is played by hand with the first surface.
        view.getOnInputSurfaceReady().invoke(first);
        // Before the second frame the preview surface is made again: the decoder goes on the new one.
        PlayedBox.at = Arrays.stream(packets).limit(5).mapToInt(p -> p.length).sum();
        // The first surface is released after the loss callback, so SurfaceCodec throws if the
        // decoder still renders onto it.
        PlayedBox.between = () -> {
            view.getOnInputSurfaceLost().invoke();
            first.release();
            view.getOnInputSurfaceReady().invoke(new Surface(new SurfaceTexture(false)));
        };
        List<Object> states = new CopyOnWriteArrayList<>();
        controller.store.addListener(() -> states.add(controller.store.getValue()));
        // The intent names this package explicitly and carries the device with the granted extra.
        activity.sendBroadcast(new Intent("com.cylerel.hdmi.USB_PERMISSION_BOX").setPackage(activity.getPackageName())
                .putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        // Idling delivers the broadcast, and that starts the session.
        shadowOf(Looper.getMainLooper()).idle();
        awaitSession();

        // After the grant the name reads "Auto Box", and 320x240 never appears because the
        // oversize header ends the loop.
        assertEquals(Arrays.asList(BoxConnecting.INSTANCE, new BoxConnected("Auto Box"), new VideoSizeChanged(640, 480, "H.264"),
                BoxDisconnected.INSTANCE), states);
        assertEquals(2, decoded.size());
        assertArrayEquals(new byte[] {0, 0, 0, 1, 0x65, 7}, decoded.get(0));
        // The 3-byte start code is kept as it came.
        assertArrayEquals(new byte[] {0, 0, 1, 0x41, 5}, decoded.get(1));
    }
}
