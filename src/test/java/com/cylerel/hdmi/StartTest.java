/*
 * Starts MainActivity under Robolectric with native graphics, checks that the root of its content
 * view is a ComposeView, and checks that each of nine toolbar content descriptions matches exactly
 * one view. If the system property screen.png is set, the test also lays out and draws the window
 * at 1280x720 and saves the result as a PNG.
 */
package com.cylerel.hdmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ComposeView;

/** The app starts: MainActivity's content view is the compose root showing the toolbar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void startShowsToolbar() throws Exception {
        // setup() runs the activity through its start-up lifecycle, so the content view exists
        // before the lookup.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // android.R.id.content is the frame that holds the activity's content view, and child 0 is
        // the root the activity set.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof ComposeView);
        int[] ids = {R.string.cd_aspect, R.string.cd_rotate, R.string.cd_flip, R.string.cd_fsr,
                R.string.cd_volume, R.string.cd_duplicate, R.string.cd_pip, R.string.cd_screenshot,
                R.string.cd_settings};
        for (int id : ids) {
            ArrayList<View> found = new ArrayList<>();
            // The search matches content descriptions, not visible text.
            content.findViewsWithText(found, activity.getString(id), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            // A missing label and a duplicated label both fail this check, and the failure message
            // names the string.
            assertEquals(activity.getString(id), 1, found.size());
        }
        String png = System.getProperty("screen.png");
        // Without the property, for example -Dscreen.png=out.png, no screenshot is taken.
        if (png != null) {
            View root = activity.getWindow().getDecorView();
            // EXACTLY specs force a 1280x720 layout whatever size the emulated display has.
            root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1280, 720);
            Bitmap bitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
            // The bitmap gets real pixels only because the class runs in NATIVE graphics mode.
            root.draw(new android.graphics.Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        controller.pause().stop().destroy();
    }
}
