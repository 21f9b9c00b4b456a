package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the app's GLES FSR renderer, which GL under Robolectric cannot run: it makes no GL
 * call. onSurfaceCreated (from the GL thread, or from whatever plays it) makes the input Surface
 * and hands it to callback; a surface made again first reports the old one lost through action.
 * The fields hold what PreviewGlView's setters give it; its picture is a blank one at the viewport size.
 */
public final class FsrRenderer implements GLSurfaceView.Renderer {
    public final Function0 requestRender;
    public Function1 callback;
    public Function0 action;
    public boolean fsrEnabled;
    public Surface outputSurface;
    public int rotation;
    public AspectMode scaleMode;
    public int viewportWidth, viewportHeight;
    public SurfaceTexture surfaceTexture;
    public Surface inputSurface;

    public FsrRenderer(Function0 requestRender) {
        this.requestRender = requestRender;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        if (inputSurface != null) {
            inputSurface.release();
            surfaceTexture.release();
            action.invoke();
        }
        surfaceTexture = new SurfaceTexture(false);
        surfaceTexture.setOnFrameAvailableListener(texture -> requestRender.invoke());
        inputSurface = new Surface(surfaceTexture);
        callback.invoke(inputSurface);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }

    /** The picture the stand-in holds: it draws nothing, so a blank one at the viewport size; throws while no viewport is set. */
    public Bitmap readFrame() {
        return Bitmap.createBitmap(viewportWidth, viewportHeight, Bitmap.Config.ARGB_8888);
    }
}
