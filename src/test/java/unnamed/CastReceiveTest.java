package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.cylerel.hdmi.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Cast receive: a sender on 127.0.0.1:45771 drives the status shown for Cast. */
@RunWith(RobolectricTestRunner.class)
public class CastReceiveTest {
    private MainActivity activity;
    private CastReceiverController cast;

    private void startCast() {
        // The activity is set up, then switched to Cast. Idling lets the switch apply before
        // active is read.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.setSource(InputSource.CAST);
        shadowOf(Looper.getMainLooper()).idle();
        cast = (CastReceiverController) activity.active.getValue();
    }

    @After
    public void releaseCast() {
        // cast is null if the test failed before startCast ran.
        if (cast != null) cast.release();
    }

    static Socket connect() throws Exception {
        // This tries up to 202 times with a 20 ms pause between attempts, about 4 s, while the
        // receiver may not yet be listening.
        for (int i = 0; ; i++) {
            try {
                return new Socket("127.0.0.1", 45771);
            } catch (ConnectException e) {
                if (i > 200) throw e;
                Thread.sleep(20);
            }
        }
    }

    /**
     * The name's length byte counts chars, which equals its UTF-8 bytes for the ASCII names used
     * here.
     */
    static byte[] header(String magic, int version, int rate, int channels, String name) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(magic.getBytes(StandardCharsets.UTF_8));
        out.writeByte(version);
        // The fixed 640x360 size is why the status reads "Streaming 640x360".
        out.writeShort(640);
        out.writeShort(360);
        out.writeInt(rate);
        out.writeByte(channels);
        out.writeByte(name.length());
        out.write(name.getBytes(StandardCharsets.UTF_8));
        return bytes.toByteArray();
    }

    static byte[] frame(int type, int length, int flags) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(type);
        out.writeInt(length);
        out.writeByte(flags);
        out.writeLong(0);
        // The payload is written only for lengths 1 to 8388608 (8 MiB). The 0 and 8388609 cases
        // send a header alone.
        if (length > 0 && length <= 8388608) out.write(new byte[length]);
        return bytes.toByteArray();
    }

    /** Runs the main looper until the status reads as expected (a prefix). */
    void await(String expected) throws InterruptedException {
        // This allows up to 500 rounds of idle plus a 10 ms sleep, about 5 s in all.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // String.valueOf also turns a null status into text.
            String status = String.valueOf(cast.statusFlow().getValue());
            if (status.startsWith(expected)) return;
            Thread.sleep(10);
        }
        fail("status " + cast.statusFlow().getValue() + ", expected " + expected);
    }

    /** Connects a sender named name and streams audio, codec config and a frame until the status reads Streaming. */
    Socket stream(String name) throws Exception {
        Socket socket = connect();
        OutputStream out = socket.getOutputStream();
        out.write(header("THE4CAST", 2, 48000, 2, name));
        await("Connected: " + name);
        // These are one type-1 frame and two type-2 frames, with flags 1 and 2.
        out.write(frame(1, 256, 0));
        out.write(frame(2, 32, 1));
        out.write(frame(2, 200, 2));
        await("Streaming 640x360 H.264");
        return socket;
    }

    @Test
    public void senderGoesConnectedStreamingIdle() throws Exception {
        startCast();
        await("Idle");
        // A service listener is set while Cast runs and is cleared when the source changes.
        assertNotNull(cast.serviceListener);
        // No GL thread runs here: the renderer's surface callback is played by hand.
        cast.getSurfaceView().renderer.onSurfaceCreated(null, null);
        // Idling lets the surface the callback produced reach the receiver.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(cast.receiver.surface);

        Socket socket = stream("Pixel");
        ArrayList<View> label = new ArrayList<>();
        // The status label must appear exactly once in the activity's views.
        activity.findViewById(android.R.id.content).findViewsWithText(label, "Streaming 640x360 H.264", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, label.size());
        assertNotNull(cast.receiver.audioTrack);
        assertNotNull(cast.receiver.codec);
        // The renderer's viewport width follows the stream's 640-pixel width.
        assertEquals(640, cast.getSurfaceView().renderer.viewportWidth);
        socket.close();
        // Closing the sender brings the status back to Idle.
        await("Idle");

        activity.setSource(InputSource.HDMI);
        // Switching to HDMI drops the listener and the surface view and closes the port, so a new
        // connection must be refused.
        assertNull(cast.serviceListener);
        assertNull(cast.getSurfaceView());
        try {
            new Socket("127.0.0.1", 45771).close();
            fail("port still open");
        } catch (ConnectException expected) {
        }
    }

    /** Waits for the receiver to close the sender's connection, then for the status to read Idle. */
    void awaitDropped(Socket socket) throws Exception {
        // The read blocks until the receiver closes its end. -1 means end of stream, and the 5 s
        // timeout turns a hang into a failure.
        socket.setSoTimeout(5000);
        assertEquals(-1, socket.getInputStream().read());
        socket.close();
        await("Idle");
    }

    @Test
    public void badStreamsReturnToIdleAndRulesHold() throws Exception {
        startCast();
        // A surface exists before the bad streams, so they are not refused merely for lacking one.
        cast.getSurfaceView().renderer.onSurfaceCreated(null, null);
        // A bad header ends the stream with no error shown; the port stays open for the next sender.
        for (String[] b : new String[][] {{"BADMAGIC", "2"}, {"THE4CAST", "3"}}) {
            Socket socket = connect();
            socket.getOutputStream().write(header(b[0], Integer.parseInt(b[1]), 48000, 2, "x"));
            awaitDropped(socket);
        }
        // A zero length and one byte past 8 MiB both make the receiver drop the sender.
        for (int length : new int[] {0, 8388609}) {
            Socket socket = connect();
            OutputStream out = socket.getOutputStream();
            // Blank name becomes "device"; a rate or channel count out of range sets up no audio.
            out.write(header("THE4CAST", 2, length == 0 ? 4000 : 48000, length == 0 ? 2 : 3, "  "));
            await("Connected: device");
            // The pause gives the receiver time to set up audio if it were going to.
            Thread.sleep(100);
            // Audio is refused for rate 4000 in the first pass and for 3 channels in the second.
            assertNull(cast.receiver.audioTrack);
            out.write(frame(2, length, 0));
            awaitDropped(socket);
        }
        // A good sender still reaches Streaming afterwards, which shows the port stayed open.
        stream("Next").close();
        // A second receiver cannot bind the port in use and shows that failure.
        CastReceiverController other = new CastReceiverController(activity);
        other.start(activity);
        // The second receiver is polled for up to about 5 s until it reports an ErrorState.
        for (int i = 0; i < 500 && !(other.stateHolder.getValue() instanceof ErrorState); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The message shows the actual state when the check fails.
        assertTrue(String.valueOf(other.stateHolder.getValue()), other.stateHolder.getValue() instanceof ErrorState);
        other.release();
    }
}
