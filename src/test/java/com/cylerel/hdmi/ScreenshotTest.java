/*
 * Clicks the screenshot control twice: with no capture device the toast must report a failure, and
 * after HdmiCaptureTest.attach supplies a 320 by 180 device the toast must name a PNG file that
 * exists, is not empty and starts with PNG's signature. The test runs under HdmiCaptureTest's
 * RawDescriptors shadow.
 */
package com.cylerel.hdmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.HdmiCaptureTest;

/** The toolbar's screenshot button saves the preview's picture as a PNG and says where, or why not. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HdmiCaptureTest.RawDescriptors.class)
public class ScreenshotTest {
    @Test
    public void screenshotSavesPngOrReportsError() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(R.string.cd_screenshot),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        // This first click comes before any device is attached.
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast text is the assertion message, so a failure shows what was said instead.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Screenshot failed: "));

        HdmiCaptureTest.attach(activity, "/dev/bus/usb/001/002", 320, 180);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String text = ShadowToast.getTextOfLatestToast();
        assertTrue(text, text.startsWith("Saved "));
        // The path follows the "Saved " prefix, e.g. "Saved /a/b.png" gives /a/b.png.
        File png = new File(text.substring("Saved ".length()));
        assertTrue(png.getName().endsWith(".png") && png.length() > 0);
        byte[] head = new byte[4];
        try (java.io.FileInputStream in = new java.io.FileInputStream(png)) {
            assertEquals(4, in.read(head));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // Bytes 1 to 3 of a PNG signature are the ASCII letters P, N, G; byte 0 is not ASCII and
        // is skipped.
        assertEquals("PNG", new String(head, 1, 3));
        controller.pause().stop().destroy();
    }
}
