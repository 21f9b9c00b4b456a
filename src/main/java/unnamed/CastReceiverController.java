/*
 * Runs a network mirroring receiver and shows its video in a PreviewGlView. start() builds the
 * view from the current settings and hooks up its input-surface callbacks. It then launches the
 * StreamReceiver thread once and advertises a DNS-SD service when an NsdManager is available.
 * release() closes the receiver's sockets, unregisters the service and drops the view, so start()
 * can later run again. setState() stores new settings and pushes only the fields that changed to a
 * live view. Both start() and release() reset the published state to ReceiverState.DEFAULT.
 */
package unnamed;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.cylerel.hdmi.MainActivity;

import java.net.ServerSocket;
import java.net.Socket;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs a cast receiver that feeds a PreviewGlView and publishes its status through stateFlow.
 */
public final class CastReceiverController implements SurfaceConfig {
    /**
     * Set in start() when registration is attempted and cleared in release() before unregistering,
     * so a second release() never unregisters the same listener twice.
     */
    public ServiceRegistrationListener serviceListener;
    /**
     * Null before start() and after release(); start() uses a non-null value as its "already
     * started" guard.
     */
    public PreviewGlView surfaceView;
    public final ReadOnlyFlowState configFlow;
    public final MutableFlowState stateHolder = BrushBase.stateFlowOf(ReceiverState.DEFAULT);
    public final ReadOnlyFlowState stateFlow = new ReadOnlyFlowState(this.stateHolder);
    public final StreamReceiver receiver;
    public final NsdManager nsdManager;
    /**
     * Volatile so that settings stored by setState() are visible to whichever thread later calls
     * start(); start() copies them into a freshly built view.
     */
    public volatile HdmiSettings currentState;

    @Override
    public ReadOnlyFlowState getStateFlow() {
        return this.stateFlow;
    }

    public CastReceiverController(Context context) {
        super();
        this.configFlow = new ReadOnlyFlowState(BrushBase.stateFlowOf(CastConfig.DEFAULT));
        // getSystemService may return null or an unexpected type; both leave nsdManager null, and
        // then start() and release() skip service advertising entirely.
        Object service = context.getSystemService(Context.NSD_SERVICE);
        NsdManager manager = service instanceof NsdManager ? ((NsdManager)service) : null;
        this.nsdManager = manager;
        // The receiver gets a callback object bound to this controller, and stays owned by it for
        // the controller's lifetime; only its thread and sockets are restarted or closed.
        this.receiver = new StreamReceiver(new ParamInvokeAction(1, this, CastReceiverController.class, "onCastEvent", "onCastEvent(Lcom/cylerel/hdmi/capture/cast/CastReceiver$CastEvent;)V", 0, 2));
        this.currentState = new HdmiSettings();
    }

    @Override
    public ReadOnlyFlowState getConfigFlow() {
        return this.configFlow;
    }

    @Override
    public PreviewGlView getSurfaceView() {
        return this.surfaceView;
    }

    @Override
    public void setState(HdmiSettings hdmiSettings) {
        // Rejects a null argument with an exception before any state is touched.
        Intrinsics.checkNotNullParameter(hdmiSettings, "s");
        // The old settings are kept only to diff against, so each view setter runs only for a
        // changed field. For example, if only fsr flips, only setFsrEnabled is called. With no
        // view yet, the new settings are still stored and start() applies them.
        HdmiSettings previous = currentState;
        currentState = hdmiSettings;
        if (previous.aspect != hdmiSettings.aspect) {
            PreviewGlView view = surfaceView;
            if (view != null) {
                view.setAspectMode(hdmiSettings.aspect);
            }
        }
        if (previous.fsr != hdmiSettings.fsr) {
            PreviewGlView view = surfaceView;
            if (view != null) {
                view.setFsrEnabled(hdmiSettings.fsr);
            }
        }
        if (previous.rotationDeg != hdmiSettings.rotationDeg) {
            PreviewGlView view = surfaceView;
            if (view != null) {
                view.setRotation(hdmiSettings.rotationDeg);
            }
        }
    }

    @Override
    public void start(MainActivity mainActivity) {
        // Makes start() idempotent: while a view exists, a repeated call neither builds a second
        // view nor re-registers the service.
        if (surfaceView != null) {
            return;
        }
        PreviewGlView view = new PreviewGlView(mainActivity);
        // All three settings are applied before the view is published in surfaceView, so it never
        // shows defaults that differ from currentState.
        view.setFsrEnabled(currentState.fsr);
        view.setAspectMode(currentState.aspect);
        view.setRotation(currentState.rotationDeg);
        view.setOnInputSurfaceReady(new SurfaceOrMapAction(3, this));
        view.setOnInputSurfaceLost(new SurfaceLostAction(1, this));
        surfaceView = view;
        StreamReceiver streamReceiver = receiver;
        // getAndSet(true) atomically claims the running flag, so at most one receive thread is
        // launched even if start() races or the flag was already set. release() clears it, which
        // lets a later start() launch a new thread.
        if (!streamReceiver.running.getAndSet(true)) {
            Thread thread = new Thread(new TaskRunner(7, streamReceiver), "mirrorcast-rx");
            // A daemon thread does not keep the process alive on its own.
            thread.setDaemon(true);
            thread.start();
        }
        NsdManager manager = nsdManager;
        if (manager != null) {
            NsdServiceInfo nsdServiceInfo = new NsdServiceInfo();
            nsdServiceInfo.setServiceName("nothing");
            nsdServiceInfo.setServiceType("_mirrorcast._tcp");
            nsdServiceInfo.setPort(45771);
            // The listener is stored before registerService so that release() can unregister it
            // even if registration later fails asynchronously.
            ServiceRegistrationListener listener = serviceListener = new ServiceRegistrationListener();
            try {
                manager.registerService(nsdServiceInfo, NsdManager.PROTOCOL_DNS_SD, listener);
            } catch (Throwable error) {
                // A synchronous registration failure is wrapped and dropped, so start() still
                // finishes and publishes the reset state.
                ResultKt.createFailure(error);
            }
        }
        MutableFlowState holder = stateHolder;
        ReceiverState newState = ReceiverState.DEFAULT;
        holder.getClass();
        holder.update(null, newState);
    }

    @Override
    public void release() {
        StreamReceiver streamReceiver = receiver;
        // The flag is cleared before the sockets are closed. Each socket is closed in its own try
        // block, so a failure closing the server socket still lets the client socket close.
        streamReceiver.running.set(false);
        try {
            ServerSocket serverSocket = streamReceiver.serverSocket;
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        try {
            Socket socket = streamReceiver.socket;
            if (socket != null) {
                socket.close();
            }
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        NsdManager manager = nsdManager;
        if (manager != null) {
            ServiceRegistrationListener listener = serviceListener;
            if (listener != null) {
                // The field is cleared before unregisterService, so even if that call throws, a
                // later release() will not try again with the same listener.
                serviceListener = null;
                try {
                    manager.unregisterService(listener);
                } catch (Throwable throwable) {
                    ResultKt.createFailure(throwable);
                }
            }
        }
        // Clearing the view reopens the start() guard and makes later setState() calls only store
        // settings.
        surfaceView = null;
        MutableFlowState holder = stateHolder;
        ReceiverState newState = ReceiverState.DEFAULT;
        holder.getClass();
        holder.update(null, newState);
    }
}
