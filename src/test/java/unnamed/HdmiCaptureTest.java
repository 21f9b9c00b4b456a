package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import com.cylerel.hdmi.MainActivity;
import com.cylerel.hdmi.capture.NativeUac;
import com.herohan.uvcapp.CameraHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

/** HDMI capture: a UVC device attached through UsbManager drives the camera, its status and audio. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HdmiCaptureTest.RawDescriptors.class)
public class HdmiCaptureTest {

    /** The device's raw descriptors, which Robolectric's connection does not give. */
    @Implements(UsbDeviceConnection.class)
    public static class RawDescriptors extends ShadowUsbDeviceConnection {
        static byte[] raw;

        @Implementation
        protected byte[] getRawDescriptors() { return raw; }
    }

    /** Records what NativeUac hands its native start, and fails it as the absent library does. */
    @Implements(NativeUac.class)
    public static class NativeStart {
        static int[] args;

        @Implementation
        protected long nativeStart(int fd, int ep, int maxPacket, int rate, int channels, int bits) {
            args = new int[] {ep, maxPacket, rate, channels, bits};
            return 0;
        }
    }

    static UsbDevice uvcDevice() {
        UsbConfiguration config = new UsbConfiguration(1, "c", 0, 0);
        config.setInterfaces(new UsbInterface[] {new UsbInterface(0, 0, "video", 14, 1, 0),
                new UsbInterface(1, 0, "audio", 1, 2, 0), new UsbInterface(1, 1, "audio", 1, 2, 0)});
        return new UsbDevice.Builder("/dev/bus/usb/001/002", 0x534d, 0x2109, 0xef, 2, 1, "MS", "HDMI",
                "1.0", new UsbConfiguration[] {config}, "1", true, true, false, false, true)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String pkg) { return "1"; }
                });
    }

    static HdmiSettings settings(int rotation, boolean flip, int width, int height) {
        return new HdmiSettings(InputSource.HDMI, VideoFormat.MJPEG, AspectMode.FIT, true, true, true,
                0.7f, rotation, flip, false, 3, width, height, false, "");
    }

    static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < b.length; i++) b[i] = (byte) values[i];
        return b;
    }

    static byte[] cat(byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    static byte[] iface(int alt) { return bytes(9, 4, 1, alt, 1, 1, 2, 0, 0); }

    static byte[] endpoint(int addr, int maxPacket) { return bytes(9, 5, addr, 1, maxPacket & 0xff, maxPacket >> 8, 1, 0, 0); }

    static byte[] format(int... rates) {
        byte[] f = bytes(8 + rates.length * 3, 0x24, 2, 1, 2, 2, 16, rates.length);
        byte[] r = new byte[rates.length * 3];
        for (int i = 0; i < rates.length; i++) {
            r[i * 3] = (byte) rates[i];
            r[i * 3 + 1] = (byte) (rates[i] >> 8);
            r[i * 3 + 2] = (byte) (rates[i] >> 16);
        }
        return cat(f, r);
    }

    static final byte[] STREAM_44_96 = cat(iface(0), iface(1), format(44100, 96000), endpoint(0x81, 0x18c0));

    static void broadcast(String action, UsbDevice device) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).putExtra(UsbManager.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void store(MainActivity activity, HdmiSettings settings) {
        activity.prefs.save(settings);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void attachedDeviceConnectsAtStoredSizeFollowsResolutionAndDetaches() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CameraController hdmi = (CameraController) activity.active.getValue();
        store(activity, settings(0, false, 1920, 1080));
        RawDescriptors.raw = STREAM_44_96;
        UsbDevice device = uvcDevice();
        shadowOf(activity.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(device, true);
        broadcast(UsbManager.ACTION_USB_DEVICE_ATTACHED, device);

        CameraHelper helper = hdmi.getCameraHelper();
        assertEquals(new Connected(1920, 1080, "MJPEG"), hdmi.getStatusFlowView().getValue());
        assertEquals(3, hdmi.getEventFlowView().getValue().size());
        assertTrue(helper.previewing);
        hdmi.getPreviewView().renderer.onSurfaceCreated(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(helper.surfaces.contains(hdmi.previewSurface));
        // Audio pass-through is on: the stream is found and claimed, the absent native library fails.
        assertEquals(0L, hdmi.getNativeUac().nativePtr);
        assertNull(hdmi.getNativeUac().connection);

        store(activity, settings(0, false, 1280, 720));
        assertEquals(new Connected(1280, 720, "MJPEG"), hdmi.getStatusFlowView().getValue());
        assertEquals(1280, helper.getPreviewSize().width);
        assertTrue(helper.previewing && helper.surfaces.contains(hdmi.previewSurface));

        shadowOf(activity.getSystemService(UsbManager.class)).removeUsbDevice(device);
        broadcast(UsbManager.ACTION_USB_DEVICE_DETACHED, device);
        assertEquals(Idle.INSTANCE, hdmi.getStatusFlowView().getValue());
        assertTrue(helper.surfaces.isEmpty());
    }

    static int[] parse(byte[] raw) {
        RawDescriptors.raw = raw;
        NativeStart.args = null;
        NativeUac uac = new NativeUac(RuntimeEnvironment.getApplication().getSystemService(UsbManager.class));
        UsbDevice device = uvcDevice();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsbManager.class)).addOrUpdateUsbDevice(device, true);
        uac.open(device);
        assertEquals(0L, uac.nativePtr);
        return NativeStart.args;
    }

    @Test
    @Config(instrumentedPackages = "com.cylerel.hdmi.capture", shadows = {RawDescriptors.class, NativeStart.class})
    public void descriptorParseAndRotationRules() {
        // Endpoint, max packet without its transaction bits, rate (highest without 48 kHz), channels, bits.
        assertArrayEquals(new int[] {0x81, 0xc0, 96000, 2, 16}, parse(STREAM_44_96));
        assertEquals(48000, parse(cat(iface(1), format(44100, 48000, 96000), endpoint(0x82, 64)))[2]);
        byte[] range = cat(format(), bytes(32000 & 0xff, 32000 >> 8, 0, 0x00, 0x77, 0x01));
        range[0] = 14;
        assertEquals(32000, parse(cat(iface(1), range, endpoint(0x81, 64)))[2]);
        assertEquals(48000, parse(cat(iface(1), format(), endpoint(0x81, 64)))[2]);
        // A zero length or one past the end stops the parse; so does an OUT or alternate-0 endpoint.
        assertNull(parse(cat(bytes(0, 4), iface(1), endpoint(0x81, 64))));
        assertNull(parse(cat(iface(1), bytes(20, 5, 0x81))));
        assertNull(parse(cat(iface(1), endpoint(0x01, 64), iface(0), endpoint(0x81, 64))));

        CameraController hdmi = new CameraController(RuntimeEnvironment.getApplication());
        hdmi.setCameraHelper(new CameraHelper());
        hdmi.applySettings(settings(-90, true, 0, 0));
        assertEquals(270, hdmi.getCameraHelper().previewConfig.rotation);
        assertEquals(1, hdmi.getCameraHelper().previewConfig.mirror);
        hdmi.applySettings(settings(450, true, 0, 0));
        assertEquals(90, hdmi.getCameraHelper().previewConfig.rotation);
    }
}
