/*
 * Receives the four NsdManager callbacks for the cast service's registration and ignores each one,
 * so a failed registration or unregistration is neither retried nor reported here.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/** The cast service's NSD registration; the outcomes need no action. */
public final class ServiceRegistrationListener implements NsdManager.RegistrationListener {
    @Override
    public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }

    @Override
    public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }

    @Override
    public void onServiceRegistered(NsdServiceInfo serviceInfo) {
    }

    @Override
    public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
    }
}
