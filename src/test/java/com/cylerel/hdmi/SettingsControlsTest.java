/*
 * Robolectric tests that find views by content description or exact text, click them, run the main
 * looper and then check the active controller, the window flags or the stored settings. Stored
 * values are read through a new SettingsStore on the same activity, so each check covers what
 * reached the preferences file as well as what the screen shows.
 */
package com.cylerel.hdmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplayManager;

import unnamed.AspectMode;
import unnamed.SettingsStore;
import unnamed.CameraController;
import unnamed.CastReceiverController;
import unnamed.HdmiCaptureTest;
import unnamed.HdmiSettings;
import unnamed.InputSource;
import unnamed.VideoFormat;

/** The screen's controls: toolbar, settings panel and window actions change, apply and store the settings. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HdmiCaptureTest.RawDescriptors.class)
public class SettingsControlsTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    /** The views whose content description (or, with text, whose text) is exactly label. */
    private ArrayList<View> find(String label, boolean text) {
        ArrayList<View> found = new ArrayList<>();
        controller.get().getWindow().getDecorView().findViewsWithText(found, label,
                text ? View.FIND_VIEWS_WITH_TEXT : View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // findViewsWithText matches substrings regardless of case, so this keeps only exact
        // matches, e.g. a search for "Auto" would otherwise also find "Auto box".
        found.removeIf(v -> !label.contentEquals(text ? ((TextView) v).getText() : v.getContentDescription()));
        return found;
    }

    /** Clicks the one such view (a text's clickable parent) and runs what the click posted. */
    private void click(String label, boolean text) {
        ArrayList<View> found = find(label, text);
        assertEquals(label, 1, found.size());
        (text ? (View) found.get(0).getParent() : found.get(0)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(String description) {
        click(description, false);
    }

    @Test
    public void toolbarButtonAppliesAndStores() {
        click(activity.getString(R.string.cd_fsr));
        // FSR starts on, so a single toggle must turn it off both in the controller and in the
        // store.
        assertFalse(((CameraController) activity.active.getValue()).getSettings().fsr);
        assertFalse(new SettingsStore(activity).settings.getValue().fsr);
    }

    @Test
    public void sourceChoiceStartsItAndSurvivesRecreate() {
        click(activity.getString(R.string.cd_settings));
        click("Cast");
        assertTrue(activity.active.getValue() instanceof CastReceiverController);
        // recreate() builds a new activity; the Cast source must come back in it.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().active.getValue() instanceof CastReceiverController);
        controller.pause().stop().destroy();
    }

    @Test
    public void panelPickersStoreTheirValues() {
        // A 1280 by 720 device makes "1280x720" one of the resolution choices.
        HdmiCaptureTest.attach(activity, "/dev/bus/usb/001/002", 1280, 720);
        int id = ShadowDisplayManager.addDisplay("w640dp-h360dp", Display.TYPE_EXTERNAL);
        click(activity.getString(R.string.cd_settings));
        // Opens the resolution dropdown by its current label.
        click("Auto", true);
        click("1280x720");
        // Opens the mirror dropdown by the label it shows while no target is set.
        click(activity.getString(R.string.val_mirror_none), true);
        click(activity.getSystemService(DisplayManager.class).getDisplay(id).getName());
        click("50%");
        click("Portrait");
        click("10 s");
        HdmiSettings s = new SettingsStore(activity).settings.getValue();
        // The expected picks: 1280 by 720, volume 0.5, portrait PiP, 10 seconds, and the display
        // id as text for the mirror target.
        assertEquals(new HdmiSettings(InputSource.HDMI, VideoFormat.MJPEG, AspectMode.FIT, true, true, true, 0.5f, 0, false, true, 10,
                1280, 720, false, String.valueOf(id)), s);
    }

    @Test
    public void windowActionsReachTheActivity() {
        // Declares PiP support on the simulated device before the PiP button is clicked.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        click(activity.getString(R.string.cd_pip));
        assertTrue(activity.isInPictureInPictureMode());
        // Keep screen on starts set, so the window carries the flag before the panel's "Off".
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        click(activity.getString(R.string.cd_settings));
        // Exact matching makes "Off" unique to the keep-screen-on row.
        click("Off");
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        click("Support chat");
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://wa.me/" + activity.getString(R.string.support_whatsapp_digits), chat.getDataString());
        click("Close");
        // With the panel closed its Support chat chip is gone from the tree.
        assertTrue(find("Support chat", false).isEmpty());
    }

    @Test
    public void settingsRules() {
        assertEquals(new HdmiSettings(), activity.prefs.settings.getValue());
        // Each click moves the aspect one step, from the default FIT through FILL and STRETCH back
        // to FIT.
        for (AspectMode mode : new AspectMode[] {AspectMode.FILL, AspectMode.STRETCH, AspectMode.FIT}) {
            click(activity.getString(R.string.cd_aspect));
            assertEquals(mode, activity.prefs.settings.getValue().aspect);
        }
        // Each click adds 90 degrees, wrapping from 270 back to 0.
        for (int deg : new int[] {90, 180, 270, 0}) {
            click(activity.getString(R.string.cd_rotate));
            assertEquals(deg, activity.prefs.settings.getValue().rotationDeg);
        }
    }
}
