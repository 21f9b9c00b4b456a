package unnamed;

import android.app.Presentation;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import kotlin.jvm.functions.Function1;

/**
 * While duplicating, shows a presentation holding a surface view on the chosen second display and
 * hands that view's surface to surfaceListener; null goes out when the display or surface is gone.
 */
public final class DisplayDuplicator implements SurfaceHolder.Callback {
    public final Context context;
    public final DisplayManager displayManager;
    public Function1 surfaceListener;
    public boolean listening;
    public Presentation presentation;
    public Surface surface;
    private String target = "";

    public final DisplayManager.DisplayListener displayListener = new DisplayManager.DisplayListener() {
        @Override
        public void onDisplayAdded(int displayId) {
            show();
        }

        @Override
        public void onDisplayRemoved(int displayId) {
            show();
        }

        @Override
        public void onDisplayChanged(int displayId) {
        }
    };

    public DisplayDuplicator(Context context) {
        this.context = context;
        this.displayManager = context.getSystemService(DisplayManager.class);
    }

    /** The displays a duplicate can show on; a mirror target is one's id as a string. */
    public Display[] displays() {
        return displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
    }

    /** Listens for displays and shows on the target, or on the first display when none matches. */
    public void start(String target) {
        this.target = target;
        if (!listening) {
            displayManager.registerDisplayListener(displayListener, MainThread.mainHandler);
            listening = true;
        }
        show();
    }

    public void stop() {
        if (listening) displayManager.unregisterDisplayListener(displayListener);
        listening = false;
        release();
    }

    private void show() {
        Display chosen = null;
        for (Display display : displays()) {
            if (chosen == null || String.valueOf(display.getDisplayId()).equals(target)) chosen = display;
        }
        if (presentation != null && chosen != null
                && presentation.getDisplay().getDisplayId() == chosen.getDisplayId()) return;
        release();
        if (chosen == null) return;
        final Presentation shown = new Presentation(context, chosen);
        final SurfaceView view = new SurfaceView(shown.getContext());
        view.getHolder().addCallback(this);
        shown.setContentView(view);
        shown.show();
        presentation = shown;
    }

    /** Dismisses the presentation and hands on null. */
    public void release() {
        if (presentation != null) presentation.dismiss();
        presentation = null;
        setSurface(null);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        setSurface(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        setSurface(null);
    }

    private void setSurface(Surface newSurface) {
        if (surface == newSurface) return;
        surface = newSurface;
        surfaceListener.invoke(newSurface);
    }
}
