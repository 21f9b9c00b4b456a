/*
 * A one-argument callback whose kind picks among unrelated jobs. It formats collection elements
 * and map entries for toString while guarding against self-references. It hands a new Surface to a
 * render target, the cast receiver, the camera preview or the activity. It also copies
 * HdmiSettings fields into DataStore preferences. The target given at construction is cast to
 * whatever type each kind expects.
 */
package unnamed;

import android.view.Surface;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.cylerel.hdmi.MainActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SurfaceOrMapAction implements Function1 {
    public final int kind;
    public final Object target;

    public SurfaceOrMapAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Printing "(this Collection)" for the collection itself avoids endless recursion
                // when a collection contains itself.
                return obj == this.target ? "(this Collection)" : String.valueOf(obj);
            case 1:
                // An entry is formatted as key=value with no spaces.
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                MapBase map = (MapBase) this.target;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are each compared by identity with the map, so an entry mapping
                // the map to itself renders as "(this Map)=(this Map)".
                StringBuilder append = sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return append.append(value == map ? "(this Map)" : String.valueOf(value)).toString();
            case 2:
                Surface surface = (Surface) obj;
                // Each surface kind rejects a null surface through checkNotNullParameter before
                // storing it.
                Intrinsics.checkNotNullParameter(surface, "s");
                ((RenderTarget) this.target).surface = surface;
                return Unit.INSTANCE;
            case 3:
                Surface receiverSurface = (Surface) obj;
                Intrinsics.checkNotNullParameter(receiverSurface, "s");
                CastReceiverController castReceiverController = (CastReceiverController) this.target;
                castReceiverController.getClass();
                // The new surface replaces the receiver's current one; nothing here releases the old
                // surface.
                castReceiverController.receiver.surface = receiverSurface;
                return Unit.INSTANCE;
            case 4:
                Surface previewSurface = (Surface) obj;
                Intrinsics.checkNotNullParameter(previewSurface, "s");
                CameraController cameraController = (CameraController) this.target;
                // previewSurfaceAdded is reset before addPreviewSurface runs, so that call sees
                // the new surface as not yet added.
                cameraController.previewSurface = previewSurface;
                cameraController.previewSurfaceAdded = false;
                cameraController.addPreviewSurface();
                return Unit.INSTANCE;
            case 5:
                MutablePreferences prefs = (MutablePreferences) obj;
                Intrinsics.checkNotNullParameter(prefs, "it");
                Preferences.Key<String> inputSourceKey = Support.KEY_INPUT_SOURCE;
                HdmiSettings hdmiSettings = (HdmiSettings) this.target;
                // Enum settings are stored by name(), so renaming an enum constant changes the
                // stored string. Every other field is written as its own value under its matching
                // key.
                prefs.set(inputSourceKey, hdmiSettings.inputSource.name());
                prefs.set(Support.KEY_FORMAT, hdmiSettings.format.name());
                prefs.set(Support.KEY_ASPECT, hdmiSettings.aspect.name());
                prefs.set(Support.KEY_FSR, hdmiSettings.fsr);
                prefs.set(Support.KEY_KEEP_SCREEN_ON, hdmiSettings.keepScreenOn);
                prefs.set(Support.KEY_AUDIO_PASSTHROUGH, hdmiSettings.audioPassthrough);
                prefs.set(Support.KEY_VOLUME, hdmiSettings.volume);
                prefs.set(Support.KEY_ROTATION_DEG, hdmiSettings.rotationDeg);
                prefs.set(Support.KEY_FLIP, hdmiSettings.flip);
                prefs.set(Support.KEY_PIP_PORTRAIT, hdmiSettings.pipPortrait);
                prefs.set(Support.KEY_HIDE_CONTROLS_SEC, hdmiSettings.hideControlsSec);
                prefs.set(Support.KEY_RES_WIDTH, hdmiSettings.resWidth);
                prefs.set(Support.KEY_RES_HEIGHT, hdmiSettings.resHeight);
                prefs.set(Support.KEY_MIRROR_ENABLED, hdmiSettings.mirrorEnabled);
                prefs.set(Support.KEY_MIRROR_TARGET, hdmiSettings.mirrorTarget);
                return Unit.INSTANCE;
            default:
                // Any remaining kind passes the surface to MainActivity.routeClusterCallback and
                // returns that call's result.
                return MainActivity.routeClusterCallback((MainActivity) this.target, (Surface) obj);
        }
    }
}
