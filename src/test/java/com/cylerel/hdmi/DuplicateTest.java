/*
 * Robolectric test that runs the real activity, adds an external display and clicks the duplicate
 * control twice. The first click must show a presentation on that display and start
 * ClusterService, and a surface created for it must become the HDMI controller's output; the
 * second click must undo all three.
 */
package com.cylerel.hdmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.cylerel.hdmi.cluster.ClusterService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplayManager;

import unnamed.CameraController;
import unnamed.DisplayDuplicator;

/** Duplicate on with a second display: a presentation shows there and its surface reaches HDMI; off detaches. */
@RunWith(RobolectricTestRunner.class)
public class DuplicateTest {
    /**
     * setup() takes the activity through create, start and resume; JUnit builds a fresh one for
     * each test.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    private void clickDuplicate() {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(R.string.cd_duplicate),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Exactly one view may carry the description, so a duplicate label fails the test instead
        // of clicking the wrong view.
        assertEquals(1, found.size());
        found.get(0).performClick();
        // Runs what the click posted to the main looper before any check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void duplicateOnAndOff() {
        // The qualifier string sets the simulated display's size; its id is checked against the
        // presentation's display.
        int id = ShadowDisplayManager.addDisplay("w1280dp-h720dp", Display.TYPE_EXTERNAL);
        shadowOf(Looper.getMainLooper()).idle();
        clickDuplicate();
        DisplayDuplicator duplicator = activity.duplicator;
        assertTrue(duplicator.presentation.isShowing());
        assertEquals(id, duplicator.presentation.getDisplay().getDisplayId());
        assertEquals(ClusterService.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());

        Surface surface = new Surface(new SurfaceTexture(false));
        // A proxy SurfaceHolder answers every method with the test surface, so getSurface returns
        // it without a real view.
        duplicator.surfaceCreated((SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SurfaceHolder.class}, (p, m, a) -> surface));
        CameraController hdmi = (CameraController) activity.active.getValue();
        assertSame(surface, hdmi.outputSurface);

        // The second click switches duplicate off.
        clickDuplicate();
        assertNull(duplicator.presentation);
        assertNull(hdmi.outputSurface);
        assertEquals(ClusterService.class.getName(),
                shadowOf(activity.getApplication()).getNextStoppedService().getComponent().getClassName());
        // Takes the activity to destroyed so it releases its resources.
        controller.pause().stop().destroy();
    }
}
