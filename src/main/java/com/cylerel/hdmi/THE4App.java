package com.cylerel.hdmi;

import android.app.Application;

import kotlin.ResultKt;

public final class THE4App extends Application {
    public static final int $stable = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // UVC capture natives; a load failure is swallowed.
        try {
            // The first failure in this group skips the libraries listed after it, and the error
            // is only converted, not rethrown.
            System.loadLibrary("jpeg-turbo212");
            System.loadLibrary("usb1.0");
            System.loadLibrary("uvc");
            System.loadLibrary("yuv");
            System.loadLibrary("UVCCamera");
        } catch (final Throwable t) {
            ResultKt.createFailure(t);
        }
        // UAC audio bridge, loaded on its own so a failure can't affect the UVC libraries.
        try {
            System.loadLibrary("hdmiuac");
        } catch (final Throwable t) {
            ResultKt.createFailure(t);
        }
    }
}
