/*
 * Any failure while saving is caught in one place and reported instead of thrown, from a missing
 * preview to a failed write. complete then turns either outcome into a short toast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import com.cylerel.hdmi.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The toolbar's screenshot action: saves the active preview's last frame as a time-stamped PNG in
 * the app's pictures folder and reports the path (UsbRunnable 10) or the error (UsbRunnable 11).
 */
public final class Completer implements Function0 {
    public final MainActivity activity;

    public Completer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        try {
            ContentSource source = (ContentSource) activity.active.getValue();
            // A null active source and a source without a preview both lead to the "no preview"
            // error.
            PreviewGlView view = source == null ? null : source.previewView();
            if (view == null) {
                throw new IllegalStateException("no preview");
            }
            Bitmap frame = view.renderer.readFrame();
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // Milliseconds in the stamp keep two shots taken within the same second from sharing a
            // file name. Locale.US keeps the digits ASCII.
            String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
            // Falls back to the internal files folder when getExternalFilesDir returns null, such
            // as when shared storage is unavailable.
            File file = new File(dir != null ? dir : activity.getFilesDir(), "screenshot_" + stamp + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            new UsbRunnable(10, this, file).run();
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null" rather than
            // passing null on.
            new UsbRunnable(11, this, String.valueOf(e.getMessage())).run();
        }
        return Unit.INSTANCE;
    }

    /** Shows the saved path or the error. */
    public void complete(boolean saved, String text) {
        Toast.makeText(activity, saved ? "Saved " + text : "Screenshot failed: " + text, Toast.LENGTH_SHORT).show();
    }
}
