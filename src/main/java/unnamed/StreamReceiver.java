/*
 * Plays a live audio and H.264 video stream received over a socket. readStream checks a fixed
 * header, posts the device name through sink, and opens an AudioTrack when the audio parameters
 * are in range. It then loops over length-prefixed frames: audio goes to the track, and video goes
 * to a MediaCodec decoder that renders onto surface. The decoder is created only after surface is
 * set and a configuration frame has arrived. Changes in decoded size and the start of the stream
 * are reported as events through sink, and the volatile fields keep the decoder, track and surface
 * visible across threads.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class StreamReceiver {
    public ServerSocket serverSocket;
    public volatile Socket socket;
    public volatile MediaCodec codec;
    public volatile AudioTrack audioTrack;
    /**
     * Must be set before the decoder can start; video frames that arrive earlier are read and
     * skipped.
     */
    public volatile Surface surface;
    /**
     * The last decoded size posted through sink, kept so that VideoSizeEvent is posted only on a
     * change.
     */
    public int videoWidth, videoHeight;
    public final ParamInvokeAction sink;
    /**
     * Checked before each frame, so clearing it stops readStream after the current frame. It
     * starts false, so readStream parses the header and returns without reading frames unless this
     * is set first.
     */
    public final AtomicBoolean running;

    public StreamReceiver(ParamInvokeAction sink) {
        this.sink = sink;
        this.running = new AtomicBoolean(false);
    }

    /**
     * Reads the stream header, then audio and video frames until the stream ends or {@code running} is cleared.
     */
    public final void readStream(final Socket socket) throws IOException {
        socket.setTcpNoDelay(true);
        InputStream inputStream = socket.getInputStream();
        // Reuses an existing BufferedInputStream and otherwise wraps the stream in a 64 KiB
        // buffer, so the many small fixed-size reads below are served from memory.
        BufferedInputStream buffered = inputStream instanceof BufferedInputStream ? (BufferedInputStream) inputStream
                : new BufferedInputStream(inputStream, 65536);
        DataInputStream input = new DataInputStream(buffered);
        // Big-endian header as read by DataInputStream: 8 magic bytes, a version byte, 2-byte
        // width and height, a 4-byte sample rate, a channel count byte, then a length byte
        // followed by that many UTF-8 name bytes.
        byte[] magic = new byte[8];
        input.readFully(magic);
        Charset charset = Charsets.UTF_8;
        if (!new String(magic, charset).equals("THE4CAST")) {
            throw new IllegalStateException("bad magic");
        }
        int version = input.readUnsignedByte();
        if (version != 2) {
            String message = "version " + version;
            throw new IllegalStateException(message);
        }
        int width = input.readUnsignedShort();
        int height = input.readUnsignedShort();
        int sampleRate = input.readInt();
        int channelCount = input.readUnsignedByte();
        byte[] nameBytes = new byte[input.readUnsignedByte()];
        input.readFully(nameBytes);
        String deviceName = new String(nameBytes, charset);
        if (StringsKt.isBlank(deviceName)) {
            deviceName = "device";
        }
        sink.post(new DeviceNameEvent(deviceName));
        // Audio is set up only for 8000..192000 Hz with one or two channels. Otherwise this method
        // leaves audioTrack untouched, and audio frames are still read in full.
        if (8000 <= sampleRate && sampleRate < 192001 && 1 <= channelCount && channelCount < 3) {
            // Mono or stereo output channel mask.
            int channelMask;
            if (channelCount == 1) {
                channelMask = AudioFormat.CHANNEL_OUT_MONO;
            } else {
                channelMask = AudioFormat.CHANNEL_OUT_STEREO;
            }
            Object trackResult;
            try {
                // getMinBufferSize returns a negative error code for bad parameters; taking the
                // max with 8192 covers that case, so the buffer is at least 16384 bytes, and a
                // minimum of 20000 gives 40000.
                int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
                AudioTrack track = new AudioTrack.Builder()
                        .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build())
                        .setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(sampleRate)
                        .setChannelMask(channelMask).build()).setBufferSizeInBytes(Math.max(minBufferSize, 8192) * 2)
                        .setTransferMode(AudioTrack.MODE_STREAM).build();
                trackResult = track;
                track.play();
            } catch (Throwable e) {
                // If building or starting the track fails, audioTrack ends up null and the stream
                // continues without sound.
                trackResult = ResultKt.createFailure(e);
            }
            audioTrack = (AudioTrack) (trackResult instanceof Result.Failure ? null : trackResult);
        }
        // Frames up to 1 MiB reuse this buffer; larger ones, up to the 8 MiB limit below, get a
        // fresh array each time.
        byte[] frameBuffer = new byte[1048576];
        boolean decoderStarted = false;
        boolean streamReported = false;
        byte[] codecConfig = null;
        while (running.get()) {
            int frameType;
            try {
                // End of stream counts as a normal finish only here, between frames; EOF inside a
                // frame header or payload propagates as an exception.
                frameType = input.readUnsignedByte();
            } catch (EOFException e) {
                return;
            }
            // Each frame has a 4-byte length, a flags byte, an 8-byte presentation time in
            // microseconds, then the payload. A length of 0 or less, or above 8388608, aborts the
            // read.
            int frameLength = input.readInt();
            if (frameLength <= 0 || frameLength > 8388608) {
                String message = "frame len " + frameLength;
                throw new IllegalStateException(message);
            }
            int flags = input.readUnsignedByte();
            long presentationTimeUs = input.readLong();
            byte[] frame;
            if (frameLength <= 1048576) {
                frame = frameBuffer;
            } else {
                frame = new byte[frameLength];
            }
            input.readFully(frame, 0, frameLength);
            // Type 1 is PCM audio written straight to the track; every other type takes the video
            // path.
            if (frameType == 1) {
                try {
                    AudioTrack track = audioTrack;
                    if (track != null) {
                        track.write(frame, 0, frameLength);
                    }
                    continue;
                } catch (Throwable e) {
                    // Write failures are discarded, so one bad audio frame does not end the
                    // stream.
                    ResultKt.createFailure(e);
                    continue;
                }
            }
            // Flag bit 0 marks codec configuration data.
            boolean isConfig = (flags & 1) != 0;
            if (isConfig) {
                // The config is copied because frameBuffer is overwritten by the next frame. A
                // later config frame replaces the copy but does not reconfigure a decoder that is
                // already running.
                codecConfig = Arrays.copyOf(frame, frameLength);
            }
            // Until both a surface and a config frame exist, every video frame, config or not, is
            // skipped.
            if (!decoderStarted) {
                Surface surface = this.surface;
                if (surface != null && codecConfig != null) {
                    // The decoder is configured for H.264 at the header's width and height, with
                    // the saved config as csd-0, and renders straight to the surface.
                    MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
                    format.setByteBuffer("csd-0", ByteBuffer.wrap(codecConfig));
                    format.setInteger("low-latency", 1);
                    MediaCodec decoder = MediaCodec.createDecoderByType("video/avc");
                    decoder.configure(format, surface, null, 0);
                    decoder.start();
                    this.codec = decoder;
                    decoderStarted = true;
                }
                continue;
            }
            // Once the decoder is running, config frames are only stored and never queued.
            if (!isConfig) {
                MediaCodec codec = this.codec;
                decode: {
                    if (codec != null) {
                        // Waits up to 10000 microseconds for an input slot. If none frees up, the
                        // frame is dropped, but ready output is still drained below.
                        int inputIndex = codec.dequeueInputBuffer(10000L);
                        if (inputIndex >= 0) {
                            ByteBuffer inputBuffer = codec.getInputBuffer(inputIndex);
                            if (inputBuffer == null) {
                                break decode;
                            }
                            inputBuffer.clear();
                            inputBuffer.put(frame, 0, frameLength);
                            // Flag bit 1 marks a key frame.
                            codec.queueInputBuffer(inputIndex, 0, frameLength, presentationTimeUs,
                                    (flags & 2) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                        }
                        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                        // Drains every ready output without waiting and stops at
                        // INFO_TRY_AGAIN_LATER; other negative status codes are ignored.
                        for (int outputIndex = codec.dequeueOutputBuffer(info, 0L); outputIndex != MediaCodec.INFO_TRY_AGAIN_LATER; outputIndex = codec.dequeueOutputBuffer(info,
                                0L)) {
                            if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                MediaFormat outputFormat = codec.getOutputFormat();
                                Object widthResult;
                                try {
                                    widthResult = outputFormat.getInteger("width");
                                } catch (Throwable e) {
                                    widthResult = ResultKt.createFailure(e);
                                }
                                // A width or height that can't be read becomes 0, which the range
                                // check below rejects.
                                Integer defaultWidth = 0;
                                if (widthResult instanceof Result.Failure) {
                                    widthResult = defaultWidth;
                                }
                                int outputWidth = ((Number) widthResult).intValue();
                                Object heightResult;
                                try {
                                    heightResult = outputFormat.getInteger("height");
                                } catch (Throwable e) {
                                    heightResult = ResultKt.createFailure(e);
                                }
                                Integer defaultHeight = 0;
                                if (heightResult instanceof Result.Failure) {
                                    heightResult = defaultHeight;
                                }
                                int outputHeight = ((Number) heightResult).intValue();
                                // Crop bounds are inclusive, hence the + 1: crop-left 0 and
                                // crop-right 1919 give a width of 1920.
                                if (outputFormat.containsKey("crop-left") && outputFormat.containsKey("crop-right")) {
                                    outputWidth = outputFormat.getInteger("crop-right")
                                            - outputFormat.getInteger("crop-left") + 1;
                                    outputHeight = outputFormat.getInteger("crop-bottom")
                                            - outputFormat.getInteger("crop-top") + 1;
                                }
                                // A VideoSizeEvent is posted only for sizes of 1..8000 on each
                                // side that differ from the last posted size.
                                if (1 <= outputWidth && outputWidth < 8001 && 1 <= outputHeight && outputHeight < 8001
                                        && (outputWidth != videoWidth || outputHeight != videoHeight)) {
                                    videoWidth = outputWidth;
                                    videoHeight = outputHeight;
                                    VideoSizeEvent sizeChanged = new VideoSizeEvent(outputWidth, outputHeight);
                                    sink.post(sizeChanged);
                                }
                            } else if (outputIndex >= 0) {
                                // Releasing with render set to true draws the decoded frame onto
                                // the surface.
                                codec.releaseOutputBuffer(outputIndex, true);
                            }
                        }
                    }
                }
                // Posted once, for the first non-config frame handled after the decoder starts,
                // using the header's dimensions rather than the decoded ones.
                if (!streamReported) {
                    sink.post(new StreamInfoEvent(width, height, deviceName));
                    streamReported = true;
                }
            }
        }
    }
}
