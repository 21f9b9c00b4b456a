package unnamed;

import android.view.Surface;

/** Stand-in for a renderer's output target: the surface it draws into. */
public final class RenderTarget {
    public Surface surface;
}
