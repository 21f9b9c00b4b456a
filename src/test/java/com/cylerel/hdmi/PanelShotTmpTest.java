package com.cylerel.hdmi;

import static org.robolectric.Shadows.shadowOf;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class PanelShotTmpTest {
    @Test
    public void shot() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((unnamed.CameraController) a.active.getValue()).getEventFlow().setValue(java.util.Arrays.asList(new com.serenegiant.usb.Size(1280, 720), new com.serenegiant.usb.Size(1920, 1080)));
        org.robolectric.shadows.ShadowDisplayManager.addDisplay("w640dp-h360dp", 2);
        ArrayList<View> f = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(f, "Settings", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        f.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        f.clear();
        a.getWindow().getDecorView().findViewsWithText(f, "Auto", View.FIND_VIEWS_WITH_TEXT);
        for (View v : f) if ("Auto".contentEquals(((android.widget.TextView) v).getText())) ((View) v.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 720);
        Bitmap b = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/panel.png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
}
