package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for AndroidX's RequestMultiplePermissions: requests permissions, reads which were granted. */
public final class MultiplePermissionsContract extends ResultContract<String[], Map<String, Boolean>> {
    @Override
    public void launch(Activity activity, int requestCode, String[] input) {
        activity.requestPermissions(input, requestCode);
    }

    @Override
    public Map<String, Boolean> parseResult(String[] keys, int[] results) {
        final Map<String, Boolean> granted = new LinkedHashMap<>();
        // A results array shorter than keys throws here; AndroidX pairs them only up to the
        // shorter.
        for (int i = 0; i < keys.length; i++) {
            granted.put(keys[i], results[i] == PackageManager.PERMISSION_GRANTED);
        }
        return granted;
    }
}
