/*
 * Hosts three content sources (HDMI camera, cast receiver and USB box) plus a display duplicator,
 * and keeps at most one source running at a time. onCreate must run first: it builds every
 * controller, requests permissions, starts two collectors on the lifecycle scope and installs the
 * compose UI. setSource stops the current source, starts the chosen one, then records it in both
 * activeSource and active. It then calls routeCluster, which reads those two fields to decide
 * whether the duplicator's surface feeds the HDMI camera output or the active source's preview
 * mirror. onDestroy stops the cluster service, tears down the duplicator and stops the active
 * source.
 */
package com.cylerel.hdmi;

import android.Manifest;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.cylerel.hdmi.cluster.ClusterService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ContentSlot;
import unnamed.SurfaceOrMapAction;
import unnamed.DecorFitsCompat;
import unnamed.ResultContract;
import unnamed.MultiplePermissionsContract;
import unnamed.ResultLauncher;
import unnamed.RegisteredLauncher;
import unnamed.ResultRegistry;
import unnamed.DisplayDuplicator;
import unnamed.DisplaySettingsUi;
import unnamed.PreviewGlView;
import unnamed.SourceCollector;
import unnamed.ClusterCollector;
import unnamed.MainScreen;
import unnamed.InsetsControllerLegacy;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.ComposeView;
import unnamed.ResultUtils;
import unnamed.CameraController;
import unnamed.ListBuffer;
import unnamed.KeyboardControl;
import unnamed.SettingsStore;
import unnamed.SavedStateOwnerTree;
import unnamed.LifecycleOwnerTree;
import unnamed.LifecycleOwnerKt;
import unnamed.ContentSource;
import unnamed.CoroutineLauncher;
import unnamed.BoxUsbController;
import unnamed.StateFlowHolder;
import unnamed.InputSource;
import unnamed.ViewModelOwnerTree;
import unnamed.CastReceiverController;
import unnamed.AbsMainActivity;
import unnamed.ContentLayoutParams;

/**
 * Hosts the HDMI, cast and USB box sources, keeps one of them active and routes
 * the duplicator's cluster surface to it.
 */
public final class MainActivity extends AbsMainActivity {
    public static final int $stable = 8;
    /**
     * Assigned in onCreate; null until then.
     */
    public SettingsStore prefs;

    /**
     * hdmi, cast and autoBox are each assigned once in onCreate. Any later read that finds null
     * throws an uninitialized-property exception naming the field instead of continuing.
     */
    private CameraController hdmi;
    private CastReceiverController cast;
    private BoxUsbController autoBox;

    public DisplayDuplicator duplicator;
    /**
     * Last source chosen by setSource, null before the first call. routeCluster treats null like
     * any non-HDMI source.
     */
    private InputSource activeSource;
    /**
     * Holds the ContentSource that matches activeSource, starting as null. setSource replaces it,
     * routeCluster asks it for a preview view and onDestroy stops it.
     */
    public final StateFlowHolder active = DisplaySettingsUi.stateFlowOf(null);

    /**
     * Registered during construction, before onCreate, because a result launcher must be
     * registered before launch; requestNeededPermissions fails with IllegalStateException if the
     * registry has no request code for it.
     */
    private final ResultLauncher permLauncher = registerForActivityResult(
            new MultiplePermissionsContract(), MainActivity::onPermissionsResult);

    /** Results are not acted on; the permissions are only requested. */
    private static void onPermissionsResult(final Map<String, Boolean> perms) {
    }

    /** Called by the duplicator when its cluster surface changes. */
    public static Unit routeClusterCallback(final MainActivity activity, final Surface surface) {
        return onClusterSurface(activity, surface);
    }

    /**
     * Returns Unit so the method fits a Kotlin function type; the surface may be null and
     * routeCluster handles that case.
     */
    private static final Unit onClusterSurface(final MainActivity activity, final Surface surface) {
        activity.routeCluster(surface);
        return Unit.INSTANCE;
    }

    /** Enters picture-in-picture at 9:16 when portrait, else at 16:9. */
    public final void enterPip(final boolean portrait) {
        // Returns silently on devices without the picture-in-picture feature.
        if (!getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_PICTURE_IN_PICTURE)) return;
        // Portrait gives 9/16 (width below height), anything else 16/9.
        final Rational r = portrait ? new Rational(9, 16) : new Rational(16, 9);
        final PictureInPictureParams params = new PictureInPictureParams.Builder()
                .setAspectRatio(r).build();
        // A refusal from the system is wrapped in a failure result and dropped, so the caller
        // never sees an exception.
        try { enterPictureInPictureMode(params); }
        catch (final Throwable ex) { ResultKt.createFailure(ex); }
    }

    /** Toggles FLAG_KEEP_SCREEN_ON on this activity's window. */
    public final void keepScreenOn(final boolean on) {
        if (on) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Lays the window out edge to edge first, then hides the status and navigation bars with
     * swipe-to-reveal, picking the API path by SDK level.
     */
    private final void goImmersive() {
        final Window win = getWindow();
        if (Build.VERSION.SDK_INT >= 35) {
            DecorFitsCompat.edgeToEdgeApi35(win);
        } else if (Build.VERSION.SDK_INT >= 30) {
            DecorFitsCompat.edgeToEdgeApi30(win);
        } else {
            // Below API 30 the deprecated visibility flags are OR-ed onto the current ones, so
            // flags already set are kept.
            final View dv = win.getDecorView();
            //noinspection deprecation
            dv.setSystemUiVisibility(dv.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        final Window window = getWindow();
        final KeyboardControl keyboard = new KeyboardControl(getWindow().getDecorView());
        // Same SDK split as above: 35 and up, 30 to 34, else the legacy controller.
        final DisplaySettingsUi controller =
                Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, keyboard) :
                        Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window, keyboard) :
                                new InsetsControllerLegacy(window, keyboard);
        controller.hideSystemBars();
        controller.showBarsBySwipe();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, before the content view is set.
        goImmersive();

        final Context appContext = getApplicationContext();
        final SettingsStore store = new SettingsStore(appContext);
        prefs = store;

        final Context appContext2 = getApplicationContext();
        final CameraController cameraController = new CameraController(appContext2);
        hdmi = cameraController;

        final Context appContext3 = getApplicationContext();
        final CastReceiverController castReceiverController = new CastReceiverController(appContext3);
        cast = castReceiverController;

        final Context appContext4 = getApplicationContext();
        final BoxUsbController boxUsbController = new BoxUsbController(appContext4);
        autoBox = boxUsbController;

        final Context appContext5 = getApplicationContext();
        final DisplayDuplicator displayDuplicator = new DisplayDuplicator(appContext5);
        // The listener is attached before the duplicator is stored, so no surface change can
        // arrive without it.
        displayDuplicator.surfaceListener = new SurfaceOrMapAction(6, this);
        duplicator = displayDuplicator;

        // Launches a system request only for permissions not yet granted; the result callback
        // ignores the answers.
        requestNeededPermissions();

        // Both collectors get this activity and run in the lifecycle scope, so they are cancelled
        // when the activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                new SourceCollector(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                new ClusterCollector(this, null), 3);


        MainScreen content = new MainScreen(this, 1);
        final ContentSlot slot = new ContentSlot(408837442, true, content);

        // Reuse a compose root that is already the content view.
        final View childAt = ((ViewGroup) getWindow().getDecorView()
                .findViewById(android.R.id.content)).getChildAt(0);
        // When a compose root is already the content view, only its content is swapped; the early
        // return skips owner tagging and setContentView.
        final ComposeView existing = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(slot);
            return;
        }

        final ComposeView rootView = new ComposeView(this);
        rootView.setParentCompositionContext(null);
        rootView.setContent(slot);
        final View decorView = getWindow().getDecorView();
        // Each owner is tagged on the decor view only when none is found, so the compose root can
        // resolve lifecycle, ViewModel store and saved-state registry without overwriting existing
        // owners.
        if (LifecycleOwnerTree.find(decorView) == null) {
            LifecycleOwnerTree.set(decorView, this);
        }
        if (ViewModelOwnerTree.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwnerTree.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(rootView, ContentLayoutParams.DEFAULT);

    }

    @Override
    public void onDestroy() {
        // The cluster service is stopped before the duplicator it depends on is torn down.
        stopService(new Intent(this, ClusterService.class));
        final DisplayDuplicator duplicator = this.duplicator;
        if (duplicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("duplicator");
            throw null;
        }

        // The display listener is unregistered only if the duplicator recorded it as listening.
        // Failures are swallowed, and the flag is cleared either way.
        if (duplicator.listening) {
            try {
                DisplayManager displayManager = duplicator.displayManager;
                if (displayManager != null) {
                    displayManager.unregisterDisplayListener(duplicator.displayListener);
                }
            } catch (final Throwable ex) {
                ResultKt.createFailure(ex);
            }
        }
        duplicator.listening = false;
        // The duplicator is released before its presentation reference is dropped.
        duplicator.release();
        duplicator.presentation = null;

        // The active source is stopped last, just before the framework teardown.
        final ContentSource current = (ContentSource) this.active.getValue();
        if (current != null) {
            current.stop();
        }
        super.onDestroy();
    }

    /**
     * Sends the cluster surface to the HDMI source while it is active; otherwise
     * detaches it there and hands it to the active source's preview as a mirror.
     */
    private final void routeCluster(final Surface surface) {
        // HDMI path: the surface becomes the camera's extra output.
        if (activeSource == InputSource.HDMI) {
            CameraController cameraController = hdmi;
            if (cameraController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hdmi");
                throw null;
            }

            // A null surface means the duplicator has none, so the camera output is detached and
            // cleared.
            if (surface == null) {
                cameraController.removeOutputSurface();
                cameraController.outputSurface = null;
                return;
            }
            // A new surface detaches the old one before the swap. For the same surface the detach
            // is skipped, and addOutputSurface is called again with it.
            if (cameraController.outputSurface != surface) {
                cameraController.removeOutputSurface();
                cameraController.outputSurface = null;
                cameraController.outputSurface = surface;
            }
            cameraController.addOutputSurface();
            return;
        }

        // Non-HDMI path, including activeSource null before the first setSource.
        final CameraController cameraController3 = hdmi;
        if (cameraController3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hdmi");
            throw null;
        }
        // Detaching from the camera first stops the camera from feeding a surface that is about to
        // mirror another source.
        cameraController3.removeOutputSurface();
        cameraController3.outputSurface = null;
        final ContentSource current = (ContentSource) active.getValue();
        // If there is no active source or it has no preview view, the surface is left attached to
        // nothing.
        final PreviewGlView gl = current == null ? null : current.previewView();
        if (gl != null) gl.setMirrorSurface(surface);
    }

    /** Stops the current source and starts the chosen one. */
    public final void setSource(final InputSource next) {
        // Choosing the running source again is a no-op, so it is not restarted.
        if (activeSource == next) return;
        final ContentSource current = (ContentSource) active.getValue();
        // The old source is stopped before the new one starts.
        if (current != null) current.stop();

        // This mapping is by ordinal, so 1 is cast, 2 is the box and anything else is HDMI.
        // Reordering InputSource changes which controller starts.
        final int ordinal = next.ordinal();
        final ContentSource chosen;
        if (ordinal == 1) {
            chosen = cast;
            if (chosen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cast");
                throw null;
            }
        } else if (ordinal == 2) {
            chosen = autoBox;
            if (chosen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("autoBox");
                throw null;
            }
        } else {
            chosen = hdmi;
            if (chosen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hdmi");
                throw null;
            }
        }

        // The order matters: the new source starts, then active and activeSource are updated, and
        // only then is routeCluster called, since it reads both to route the surface to the new
        // source.
        chosen.start(this);
        active.setValue(chosen);
        activeSource = next;
        final DisplayDuplicator duplicator = this.duplicator;
        if (duplicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("duplicator");
            throw null;
        }
        // duplicator.surface may be null; routeCluster then detaches the surface from the camera
        // on the HDMI path.
        routeCluster(duplicator.surface);
    }

    /** Opens the support WhatsApp chat; shows a toast when no app can open it. */
    public final void openWhatsApp() {
        // The number comes from string resources and is appended as the path of the chat link.
        final String digits = getString(R.string.support_whatsapp_digits);
        Object result;
        try {
            // Any throwable, such as when no activity can handle the link, becomes a failure
            // result instead of propagating.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://wa.me/" + digits)));
            result = Unit.INSTANCE;
        } catch (final Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // The toast appears only when the launch failed.
        if (ResultUtils.exceptionOrNull(result) != null)
            Toast.makeText(this, "WhatsApp not available", Toast.LENGTH_SHORT).show();
    }

    /** Requests camera, microphone and (API 33+) notification permissions not yet granted. */
    private final void requestNeededPermissions() {
        final ListBuffer<String> needed = new ListBuffer<>(10);
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            needed.add(Manifest.permission.CAMERA);
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
            needed.add(Manifest.permission.RECORD_AUDIO);
        // The notification permission exists only from API 33, so it is never requested below
        // that.
        if (Build.VERSION.SDK_INT >= 33
                && checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED)
            needed.add(Manifest.permission.POST_NOTIFICATIONS);

        ListBuffer<String> permissions = needed;
        // The list is frozen before use; an empty list is swapped for the shared EMPTY instance.
        permissions.checkMutable();
        permissions.readOnly = true;
        if (permissions.length <= 0) {
            permissions = ListBuffer.EMPTY;
        }

        // When every permission is already granted, nothing is launched.
        if (!permissions.isEmpty()) {
            ResultLauncher permLauncher = this.permLauncher;

            Object[] inputs = permissions.toArray(new String[0]);
            RegisteredLauncher launcher = (RegisteredLauncher) permLauncher;

            // Look up the launcher's request code, mark its key as launched and hand off to the registry.
            ResultRegistry registry = launcher.registry;
            LinkedHashMap codes = registry.requestCodes;
            // A null code means the launcher's key has no registration in the registry.
            Object code = codes.get(launcher.key);

            ResultContract contract = launcher.contract;
            if (code == null) {
                String msg = "Attempting to launch an unregistered ActivityResultLauncher with " +
                        "contract " + contract + " and input " + inputs + ". You must ensure the " +
                        "ActivityResultLauncher is registered before calling launch().";
                throw new IllegalStateException(msg);
            } else {
                int requestCode = ((Number) code).intValue();
                ArrayList keys = registry.launchedKeys;
                String key = launcher.key;
                // The key is marked as launched before onLaunch and removed again if onLaunch
                // throws, so a failed launch is not left recorded as pending.
                keys.add(key);
                try {
                    registry.onLaunch(requestCode, contract, inputs);
                } catch (Exception e) {
                    keys.remove(key);
                    throw e;
                }
            }
        }
    }
}
