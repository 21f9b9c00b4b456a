/*
 * Tests HDMI capture against synthetic USB devices. RawDescriptors replaces the connection so that
 * it serves raw descriptor bytes from a map keyed by device name and logs claims, releases and
 * closes. NativeStart replaces NativeUac.nativeStart so that it records its arguments and returns
 * handle 1; instrumentedPackages lets Robolectric apply that shadow to an app class. Helpers build
 * descriptor blocks, plug and detach devices through the shadow UsbManager plus broadcasts, and
 * save settings through activity.prefs. The tests check status, offered sizes, preview surfaces,
 * audio interface claims, descriptor-parse rules and rotation handling.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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
import com.serenegiant.usb.Size;
import com.serenegiant.usb.USBMonitor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.util.ReflectionHelpers;

/** HDMI capture: a UVC device attached through UsbManager drives the camera, its status and audio. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cylerel.hdmi.capture", shadows = {HdmiCaptureTest.RawDescriptors.class, HdmiCaptureTest.NativeStart.class})
public class HdmiCaptureTest {

    /** Each device's raw descriptors, which Robolectric's connection does not give; logs claims and closes. */
    @Implements(UsbDeviceConnection.class)
    public static class RawDescriptors extends ShadowUsbDeviceConnection {
        /**
         * A name with no entry yields null descriptors. Entries stay in the map across tests.
         */
        public static final Map<String, byte[]> raw = new HashMap<>();
        /**
         * An entry such as "claim 1/1" means interface id 1, alternate setting 1.
         */
        static final List<String> log = new ArrayList<>();
        @RealObject
        UsbDeviceConnection real;

        /**
         * The device name comes from the real connection's mDevice field, read by reflection.
         */
        String device() { return ((UsbDevice) ReflectionHelpers.getField(real, "mDevice")).getDeviceName(); }

        @Implementation
        protected byte[] getRawDescriptors() { return raw.get(device()); }

        /**
         * log.add always returns true, so every claim reports success.
         */
        @Implementation
        protected boolean claimInterface(UsbInterface i, boolean force) { return log.add("claim " + i.getId() + "/" + i.getAlternateSetting()); }

        @Implementation
        protected boolean releaseInterface(UsbInterface i) { return log.add("release " + i.getId() + "/" + i.getAlternateSetting()); }

        @Implementation
        protected void close() { log.add("close " + device()); }
    }

    /** Plays the native audio bridge's start: records what NativeUac hands it and gives a handle. */
    @Implements(NativeUac.class)
    public static class NativeStart {
        /**
         * parse() resets this to null, so null afterwards means the native start was never
         * reached.
         */
        static int[] args;

        @Implementation
        protected long nativeStart(int fd, int ep, int maxPacket, int rate, int channels, int bits) {
            // The file descriptor is not recorded; the array holds endpoint, max packet, rate,
            // channels and bits, in that order.
            args = new int[] {ep, maxPacket, rate, channels, bits};
            return 1;
        }
    }

    // Interface 0 has the given class (14 is USB video). Interface 1 is audio class 1, subclass 2,
    // offered in alternate settings 0 and 1.
    static UsbDevice device(String name, int interfaceClass) {
        UsbConfiguration config = new UsbConfiguration(1, "c", 0, 0);
        config.setInterfaces(new UsbInterface[] {new UsbInterface(0, 0, "video", interfaceClass, 1, 0),
                new UsbInterface(1, 0, "audio", 1, 2, 0), new UsbInterface(1, 1, "audio", 1, 2, 0)});
        return new UsbDevice.Builder(name, 0x534d, 0x2109, 0xef, 2, 1, "MS", "HDMI",
                "1.0", new UsbConfiguration[] {config}, "1", true, true, false, false, true)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String pkg) { return "1"; }
                });
    }

    static UsbDevice uvcDevice() { return device("/dev/bus/usb/001/002", 14); }

    /** Plugs in a capture device offering the given width, height pairs, with permission. */
    public static UsbDevice attach(Context context, String name, int... sizes) {
        // The block starts with a 9-byte interface descriptor of class 14, subclass 2. Each size
        // then adds a 30-byte class-specific (0x24) subtype-7 frame descriptor (9 bytes plus 21
        // zeros), indexed from 1 and carrying the width and height little-endian; for example,
        // 3840 becomes 0x00, 0x0F.
        byte[] frames = bytes(9, 4, 0, 0, 0, 14, 2, 0, 0);
        for (int i = 0; i < sizes.length; i += 2) {
            frames = cat(frames, bytes(30, 0x24, 7, i / 2 + 1, 0, sizes[i] & 0xff, sizes[i] >> 8, sizes[i + 1] & 0xff, sizes[i + 1] >> 8), new byte[21]);
        }
        // The audio descriptors are appended, so every attached device also offers 44.1 and 96 kHz
        // audio.
        RawDescriptors.raw.put(name, cat(frames, STREAM_44_96));
        return plug(context, device(name, 14), true);
    }

    /** Plugs in a device, with or without permission. */
    static UsbDevice plug(Context context, UsbDevice device, boolean permitted) {
        // The device is registered with the manager before the attach broadcast, so the lookup
        // made while handling it can find the device.
        shadowOf(context.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(device, permitted);
        broadcast(UsbManager.ACTION_USB_DEVICE_ATTACHED, device);
        return device;
    }

    // Only rotation, flip and the size vary here. The sixth argument is true, and setting it false
    // in the first test releases the audio interface.
    static HdmiSettings settings(int rotation, boolean flip, int width, int height) {
        return new HdmiSettings(InputSource.HDMI, VideoFormat.MJPEG, AspectMode.FIT, true, true, true,
                0.7f, rotation, flip, false, 3, width, height, false, "");
    }

    static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        // Only the low 8 bits of each value are kept.
        for (int i = 0; i < b.length; i++) b[i] = (byte) values[i];
        return b;
    }

    static byte[] cat(byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    // This is a 9-byte descriptor for interface 1 at the given alternate setting, with one
    // endpoint and class 1, subclass 2.
    static byte[] iface(int alt) { return bytes(9, 4, 1, alt, 1, 1, 2, 0, 0); }

    // The attributes byte 1 marks an isochronous endpoint, and the max packet is written
    // little-endian; for example, 0x18c0 becomes 0xc0, 0x18.
    static byte[] endpoint(int addr, int maxPacket) { return bytes(9, 5, addr, 1, maxPacket & 0xff, maxPacket >> 8, 1, 0, 0); }

    static byte[] format(int... rates) {
        byte[] f = bytes(8 + rates.length * 3, 0x24, 2, 1, 2, 2, 16, rates.length);
        byte[] r = new byte[rates.length * 3];
        for (int i = 0; i < rates.length; i++) {
            // Each rate takes 3 bytes little-endian; for example, 44100 (0xAC44) becomes 0x44,
            // 0xAC, 0x00.
            r[i * 3] = (byte) rates[i];
            r[i * 3 + 1] = (byte) (rates[i] >> 8);
            r[i * 3 + 2] = (byte) (rates[i] >> 16);
        }
        return cat(f, r);
    }

    // The stream has alt 0, then alt 1 with rates 44100 and 96000 and IN endpoint 0x81 with max
    // packet 0x18c0.
    static final byte[] STREAM_44_96 = cat(iface(0), iface(1), format(44100, 96000), endpoint(0x81, 0x18c0));

    static void broadcast(String action, UsbDevice device) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).putExtra(UsbManager.EXTRA_DEVICE, device));
        // Idling runs the receivers before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void store(MainActivity activity, HdmiSettings settings) {
        activity.prefs.save(settings);
        // Idling lets the saved settings reach the controller.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void detach(MainActivity activity, UsbDevice device) {
        // The device is removed before the detach broadcast, so the manager no longer lists it
        // when the broadcast is handled.
        shadowOf(activity.getSystemService(UsbManager.class)).removeUsbDevice(device);
        broadcast(UsbManager.ACTION_USB_DEVICE_DETACHED, device);
    }

    static String sizes(CameraController hdmi) {
        StringBuilder out = new StringBuilder();
        for (Size size : hdmi.getEventFlowView().getValue()) out.append(size.width).append('x').append(size.height).append(' ');
        // Sizes are joined as "WxH" with spaces, and the result is "" when nothing is offered.
        return out.toString().trim();
    }

    @Test
    public void attachedDeviceConnectsAtItsSizesFollowsResolutionAndSoundAndDetaches() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CameraController hdmi = (CameraController) activity.active.getValue();
        RawDescriptors.log.clear();
        // The list names 3840x2160 twice; it is shown only once.
        UsbDevice device = attach(activity, "/dev/bus/usb/001/002", 3840, 2160, 1920, 1080, 3840, 2160);

        CameraHelper helper = hdmi.getCameraHelper();
        // The first size listed, 3840x2160, is the one connected.
        assertEquals(new Connected(3840, 2160, "MJPEG"), hdmi.getStatusFlowView().getValue());
        assertEquals("3840x2160 1920x1080", sizes(hdmi));
        assertTrue(helper.previewing);
        // Without a GL thread, the surface callback is played by hand; idling then adds
        // previewSurface to the helper.
        hdmi.getPreviewView().renderer.onSurfaceCreated(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(helper.surfaces.contains(hdmi.previewSurface));
        // Audio pass-through is on: the audio-streaming interface is claimed for the native bridge.
        assertEquals(Arrays.asList("claim 1/1"), RawDescriptors.log);

        // Picking 1920x1080 moves both the status and the preview size, and the surface stays
        // attached.
        store(activity, settings(0, false, 1920, 1080));
        assertEquals(new Connected(1920, 1080, "MJPEG"), hdmi.getStatusFlowView().getValue());
        assertEquals(1920, helper.getPreviewSize().width);
        assertTrue(helper.previewing && helper.surfaces.contains(hdmi.previewSurface));
        // This is the same as before but with the sixth argument false. The audio interface is
        // released and the connection closed.
        store(activity, new HdmiSettings(InputSource.HDMI, VideoFormat.MJPEG, AspectMode.FIT, true, true, false,
                0.7f, 0, false, false, 3, 1920, 1080, false, ""));
        assertEquals(Arrays.asList("claim 1/1", "release 1/1", "close " + device.getDeviceName()), RawDescriptors.log);

        // Detaching empties the helper's surfaces and the size list.
        detach(activity, device);
        assertEquals(Idle.INSTANCE, hdmi.getStatusFlowView().getValue());
        assertTrue(helper.surfaces.isEmpty());
        assertEquals("", sizes(hdmi));
    }

    @Test
    public void otherDevicesLeaveTheOpenOneAlone() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CameraController hdmi = (CameraController) activity.active.getValue();
        // A device with no video interface (a USB stick) is not a camera.
        plug(activity, device("/dev/bus/usb/001/009", 8), true);
        // Interface class 8 leaves the status Idle.
        assertEquals(Idle.INSTANCE, hdmi.getStatusFlowView().getValue());

        UsbDevice first = attach(activity, "/dev/bus/usb/001/003", 1280, 720, 640, 480);
        // This second capture device has no permission. Its refusal below must not disturb the
        // open device.
        UsbDevice denied = plug(activity, device("/dev/bus/usb/001/004", 14), false);
        Intent refusal = new Intent(USBMonitor.ACTION_USB_PERMISSION).putExtra(UsbManager.EXTRA_DEVICE, denied)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
        activity.sendBroadcast(refusal);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new Connected(1280, 720, "MJPEG"), hdmi.getStatusFlowView().getValue());
        store(activity, settings(0, false, 640, 480));
        assertEquals(new Connected(640, 480, "MJPEG"), hdmi.getStatusFlowView().getValue());

        // A second dongle replaces the first, whose connection is closed.
        RawDescriptors.log.clear();
        UsbDevice second = attach(activity, "/dev/bus/usb/001/005", 1920, 1080);
        // Opening the second device closes the first device's connection.
        assertTrue(RawDescriptors.log.toString(), RawDescriptors.log.contains("close " + first.getDeviceName()));
        assertEquals(new Connected(1920, 1080, "MJPEG"), hdmi.getStatusFlowView().getValue());
        // Detaching the first device, which is no longer open, leaves the second device's sizes in
        // place.
        detach(activity, first);
        assertEquals("1920x1080", sizes(hdmi));
        detach(activity, second);

        // With nothing open, the same refusal now shows as a failure, and detaching that device
        // returns the status to Idle.
        activity.sendBroadcast(refusal);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new Failed("USB permission denied"), hdmi.getStatusFlowView().getValue());
        broadcast(UsbManager.ACTION_USB_DEVICE_DETACHED, denied);
        assertEquals(Idle.INSTANCE, hdmi.getStatusFlowView().getValue());
    }

    static int[] parse(byte[] raw) {
        // The descriptors are stored under uvcDevice()'s name, so opening that device reads them.
        RawDescriptors.raw.put("/dev/bus/usb/001/002", raw);
        NativeStart.args = null;
        NativeUac uac = new NativeUac(RuntimeEnvironment.getApplication().getSystemService(UsbManager.class));
        UsbDevice device = uvcDevice();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsbManager.class)).addOrUpdateUsbDevice(device, true);
        uac.open(device);
        return NativeStart.args;
    }

    @Test
    public void descriptorParseAndRotationRules() {
        // Endpoint, max packet without its transaction bits, rate (highest without 48 kHz), channels, bits.
        assertArrayEquals(new int[] {0x81, 0xc0, 96000, 2, 16}, parse(STREAM_44_96));
        // 48000 wins when it is offered, even though 96000 is higher.
        assertEquals(48000, parse(cat(iface(1), format(44100, 48000, 96000), endpoint(0x82, 64)))[2]);
        // A rate count of 0 is followed by a range from 32000 (0x007D00) to 96000 (0x017700);
        // length 14 covers both bounds, and the lower bound comes back.
        byte[] range = cat(format(), bytes(32000 & 0xff, 32000 >> 8, 0, 0x00, 0x77, 0x01));
        range[0] = 14;
        assertEquals(32000, parse(cat(iface(1), range, endpoint(0x81, 64)))[2]);
        // With neither rates nor a range given, the rate is 48000.
        assertEquals(48000, parse(cat(iface(1), format(), endpoint(0x81, 64)))[2]);
        // A zero length or one past the end stops the parse; so does an OUT or alternate-0 endpoint.
        assertNull(parse(cat(bytes(0, 4), iface(1), endpoint(0x81, 64))));
        // bLength 20 runs past the 3 bytes that remain.
        assertNull(parse(cat(iface(1), bytes(20, 5, 0x81))));
        // The OUT endpoint is rejected, and the IN endpoint that follows sits under alternate
        // setting 0.
        assertNull(parse(cat(iface(1), endpoint(0x01, 64), iface(0), endpoint(0x81, 64))));

        CameraController hdmi = new CameraController(RuntimeEnvironment.getApplication());
        hdmi.setCameraHelper(new CameraHelper());
        // -90 becomes 270 and flip gives mirror 1; below, 450 becomes 90.
        hdmi.applySettings(settings(-90, true, 0, 0));
        assertEquals(270, hdmi.getCameraHelper().getPreviewConfig().rotation);
        assertEquals(1, hdmi.getCameraHelper().getPreviewConfig().mirror);
        hdmi.applySettings(settings(450, true, 0, 0));
        assertEquals(90, hdmi.getCameraHelper().getPreviewConfig().rotation);
    }
}
