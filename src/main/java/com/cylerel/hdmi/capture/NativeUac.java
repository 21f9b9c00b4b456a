package com.cylerel.hdmi.capture;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import kotlin.ResultKt;

/**
 * Finds the isochronous IN endpoint of a USB Audio Class streaming interface in the
 * raw descriptors, claims that interface and hands the connection's file descriptor
 * to the native audio bridge.
 */
public final class NativeUac {

    /**
     * Returns a handle to the native stream, or 0 on failure; open treats 0 as failure.
     */
    private final native long nativeStart(int fd, int endpoint, int maxPacketSize, int sampleRate, int channels, int bitResolution);
    private final native void nativeStop(long ptr);
    private final native void nativeSetVolume(long ptr, float gain);

    public final UsbManager manager;
    public UsbDeviceConnection connection;
    public UsbInterface claimedInterface;
    /**
     * Nonzero only between a successful open and close; open returns early while it is set.
     */
    public long nativePtr;

    public NativeUac(UsbManager manager) { this.manager = manager; }

    /** Reads a 24-bit little-endian value. */
    public static final int readLe24(byte[] bytes, int offset) {
        // The caller must ensure offset + 2 is in range. For example, bytes 80 BB 00 give 0x00BB80 =
        // 48000.
        return (bytes[offset] & 0xFF) | ((bytes[offset + 1] & 0xFF) << 8) | ((bytes[offset + 2] & 0xFF) << 16);
    }

    /**
     * Every early return after openDevice closes the connection, so a failed open holds no device
     * resources.
     */
    public void open(UsbDevice device) {
        if (nativePtr != 0L) return;
        UsbDeviceConnection conn;
        try { conn = manager.openDevice(device); } catch (Throwable e) { ResultKt.createFailure(e); return; }
        if (conn == null) return;
        byte[] desc = conn.getRawDescriptors();
        if (desc == null) { conn.close(); return; }

        // parse: track the current interface, take the Type I format of an AUDIOSTREAMING
        // (class 1, sub-class 2) interface, then stop at its first isochronous IN endpoint.
        int curIface = -1, curAlt = -1;
        // The a-prefixed values describe the chosen stream; format fields default to 2 channels,
        // 16 bits and 48000 Hz.
        int aIface = -1, aAlt = -1, aEp = 0, aMaxPkt = 0;
        int channels = 2, bitRes = 16;
        int sampleRate = 48000;
        boolean formatSeen = false, found = false;
        int ifaceClass = -1, ifaceSubClass = -1;
        int i = 0;
        // Each descriptor begins with its own length. The loop stops on a length under 2, which
        // would not advance, or one that runs past the buffer. Example: lengths 9, 9, 7 visit
        // offsets 0, 9 and 18.
        while (i + 1 < desc.length) {
            int len = desc[i] & 0xFF;
            if (len < 2 || i + len > desc.length) break;
            int type = desc[i + 1] & 0xFF; // bDescriptorType (bLength, bDescriptorType, ...)
            // Computed from the last interface descriptor seen, so class-specific and endpoint
            // descriptors are judged by the interface they follow.
            boolean audioStreaming = ifaceClass == 0x01 && ifaceSubClass == 0x02;
            if (type == 0x04) { // INTERFACE
                curIface = desc[i + 2] & 0xFF;
                curAlt = desc[i + 3] & 0xFF;
                ifaceClass = desc[i + 5] & 0xFF;
                ifaceSubClass = desc[i + 6] & 0xFF;
                // Cleared per interface so a format from one alternate setting is not credited to
                // another.
                formatSeen = false;
            } else if (type == 0x24) { // CS_INTERFACE
                // FORMAT_TYPE descriptor of format type I
                if (audioStreaming && len >= 8
                        && (desc[i + 2] & 0xFF) == 0x02 && (desc[i + 3] & 0xFF) == 0x01) {
                    channels = desc[i + 4] & 0xFF;       // bNrChannels
                    bitRes = desc[i + 6] & 0xFF;         // bBitResolution
                    int rateCount = desc[i + 7] & 0xFF;  // bSamFreqType (0 = continuous)
                    // A count of 0 means a continuous range. The lower bound at offset 8 is used
                    // when the descriptor has at least 14 bytes, else 48000.
                    if (rateCount == 0) {
                        sampleRate = len >= 14 ? readLe24(desc, i + 8) : 48000; // tLowerSamFreq
                    } else {
                        // Example: rates 44100 and 96000 give 96000. If 48000 is also listed,
                        // 48000 wins.
                        int best = 0;
                        boolean has48k = false;
                        for (int r = 0; r < rateCount; r++) {
                            int o = i + 8 + r * 3;
                            // Entries that would run past the descriptor's end are skipped.
                            if (o + 3 <= i + len) {
                                int f = readLe24(desc, o);
                                if (f == 48000) has48k = true;
                                if (f > best) best = f;
                            }
                        }
                        sampleRate = has48k || best <= 0 ? 48000 : best; // 48 kHz preferred, else the highest
                    }
                    formatSeen = true;
                }
            } else if (type == 0x05) { // ENDPOINT
                // Alternate setting 0 is never chosen, even on a streaming interface.
                if (audioStreaming && curAlt >= 1) {
                    int addr = desc[i + 2] & 0xFF;
                    int attr = desc[i + 3] & 0xFF;
                    // Bit 7 of the address marks IN; attribute bits 0 to 1 equal to 1 mark
                    // isochronous.
                    boolean in = (addr & 0x80) != 0;
                    boolean isoc = (attr & 0x03) == 0x01;
                    if (in && isoc) {
                        aIface = curIface; aAlt = curAlt; aEp = addr;
                        // mask off the additional-transactions bits
                        aMaxPkt = ((desc[i + 4] & 0xFF) | ((desc[i + 5] & 0xFF) << 8)) & 0x07FF;
                        // Without a format descriptor for this interface, values left from an
                        // earlier interface are reset to the defaults.
                        if (!formatSeen) { sampleRate = 48000; channels = 2; bitRes = 16; }
                        found = true;
                        // The first matching endpoint wins, and later descriptors are not read.
                        break;
                    }
                }
            }
            i += len;
        }
        if (!found) { conn.close(); return; }

        // Description of the chosen stream; not logged.
        String.format("UAC found: iface=" + aIface + " alt=" + aAlt + " ep=0x%02x maxPkt=" + aMaxPkt
                + " " + sampleRate + "Hz " + channels + "ch " + bitRes + "bit", aEp);

        // Prefers the exact interface number and alternate setting, then falls back to the first
        // interface with the same number.
        UsbInterface iface = null;
        for (int ii = 0; ii < device.getInterfaceCount(); ii++) {
            UsbInterface it = device.getInterface(ii);
            if (it.getId() == aIface && it.getAlternateSetting() == aAlt) { iface = it; break; }
        }
        if (iface == null) {
            for (int ii = 0; ii < device.getInterfaceCount(); ii++) {
                UsbInterface it = device.getInterface(ii);
                if (it.getId() == aIface) { iface = it; break; }
            }
        }
        if (iface == null) { conn.close(); return; }
        // Passing true lets the claim detach a kernel driver bound to the interface.
        if (!conn.claimInterface(iface, true)) { conn.close(); return; }
        // Selects the alternate setting; a failure here is ignored and streaming is still
        // attempted.
        try { conn.setInterface(iface); } catch (Throwable e) { ResultKt.createFailure(e); }

        long ptr = 0;
        // The native side gets only the descriptor number; this object keeps owning the
        // connection.
        try { ptr = nativeStart(conn.getFileDescriptor(), aEp, aMaxPkt, sampleRate, channels, bitRes); } catch (Throwable e) { ResultKt.createFailure(e); }
        // A zero handle releases the claim and closes the connection, leaving all fields unset.
        if (ptr == 0L) { try { conn.releaseInterface(iface); } catch (Throwable e) { ResultKt.createFailure(e); } conn.close(); return; }

        // Committed only after native streaming started.
        connection = conn;
        claimedInterface = iface;
        nativePtr = ptr;
    }

    /**
     * Has no effect when no stream is running.
     */
    public void setVolume(float gain) {
        long ptr = nativePtr;
        if (ptr != 0L) { try { nativeSetVolume(ptr, gain); } catch (Throwable e) { ResultKt.createFailure(e); } }
    }

    /**
     * Fields are cleared before release, so a second close does nothing. The native stream stops
     * before the interface is released and the connection it reads from is closed.
     */
    public void close() {
        long ptr = nativePtr;
        nativePtr = 0L;
        if (ptr != 0L) { try { nativeStop(ptr); } catch (Throwable e) { ResultKt.createFailure(e); } }
        UsbDeviceConnection conn = connection;
        connection = null;
        UsbInterface iface = claimedInterface;
        claimedInterface = null;
        if (conn != null) {
            if (iface != null) { try { conn.releaseInterface(iface); } catch (Throwable e) { ResultKt.createFailure(e); } }
            try { conn.close(); } catch (Throwable e) { ResultKt.createFailure(e); }
        }
    }
}
