package unnamed;

import android.os.Trace;

/** Stand-in for AndroidX's TraceCompat. */
public final class Tracing {
    private Tracing() {
    }

    /**
     * Calls Trace.beginSection on every API level, unlike TraceCompat, which does nothing below
     * API 18.
     */
    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
