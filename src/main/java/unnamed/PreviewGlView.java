/*
 * An OpenGL ES 3 view that owns one FsrRenderer and forwards aspect, FSR, mirror surface, rotation
 * and viewport settings to it. The renderer is given two PreviewViewAction objects and one
 * PreviewViewCallback, each holding this view plus an index. The input-surface callbacks are plain
 * settable fields on the view, read and replaced through their getters and setters.
 */
package unnamed;

import android.opengl.GLSurfaceView;
import android.view.Surface;

import com.cylerel.hdmi.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * GLES 3 preview surface. It renders only on request; every setter hands its
 * value to the renderer and asks for a new frame.
 */
public final class PreviewGlView extends GLSurfaceView {

    public final FsrRenderer renderer;

    public Function0 onInputSurfaceLost;

    public Function1 onInputSurfaceReady;

    public final Function0 getOnInputSurfaceLost() {

        return this.onInputSurfaceLost;
    }

    public final void setOnInputSurfaceLost(Function0 action) {

        this.onInputSurfaceLost = action;
    }

    public final Function1 getOnInputSurfaceReady() {

        return this.onInputSurfaceReady;
    }

    public final void setOnInputSurfaceReady(Function1 onReadyCallback) {

        this.onInputSurfaceReady = onReadyCallback;
    }

    public PreviewGlView(MainActivity activity) {
        super(activity);
        // GLSurfaceView only accepts the client version before setRenderer; calling it afterwards
        // throws IllegalStateException, so this order must stay.
        setEGLContextClientVersion(3);

        FsrRenderer fsrRenderer = new FsrRenderer(new PreviewViewAction(this, 0));
        fsrRenderer.callback = new PreviewViewCallback(this, 0);
        fsrRenderer.action = new PreviewViewAction(this, 1);
        renderer = fsrRenderer;
        setRenderer(renderer);
        // setRenderMode is only valid once a renderer is set, so it has to come after setRenderer.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public final void setAspectMode(AspectMode mode) {
        renderer.scaleMode = mode;
        requestRender();
    }

    public final void setFsrEnabled(boolean enabled) {
        renderer.fsrEnabled = enabled;
        requestRender();
    }

    public final void setMirrorSurface(Surface surface) {
        renderer.outputSurface = surface;
        requestRender();
    }

    /**
     * For example -90 gives (-90 % 360 + 360) % 360 = 270, and 450 gives 90.
     */
    public final void setRotation(int deg) {
        // Normalise to [0, 360).
        renderer.rotation = ((deg % 360) + 360) % 360;
        requestRender();
    }

    public final void setViewport(int width, int height) {
        FsrRenderer fsrRenderer = renderer;
        // Non-positive sizes keep the previous viewport.
        if (width > 0 && height > 0) {
            fsrRenderer.viewportWidth = width;
            fsrRenderer.viewportHeight = height;
        }
        requestRender();
    }

}
