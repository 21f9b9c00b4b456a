package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.function.Consumer;

/** Stand-in for AndroidX's ActivityResultRegistry: request codes by key, launches and results. */
public final class ResultRegistry {
    public final Activity activity;
    public final LinkedHashMap<String, Integer> requestCodes = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    private final HashMap<Integer, RegisteredLauncher> launchers = new HashMap<>();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public <I, O> RegisteredLauncher<I, O> register(ResultContract<I, O> contract, Consumer<O> callback) {
        // Codes count up from 1 in this stub, whereas AndroidX picks random request codes.
        final int code = requestCodes.size() + 1;
        final String key = "activity_rq#" + code;
        final RegisteredLauncher<I, O> launcher = new RegisteredLauncher<>(this, key, contract, callback);
        requestCodes.put(key, code);
        launchers.put(code, launcher);
        return launcher;
    }

    @SuppressWarnings("unchecked")
    public void onLaunch(int requestCode, ResultContract contract, Object input) {
        contract.launch(activity, requestCode, input);
    }

    /** Hands a launched request's result to its launcher's callback. */
    @SuppressWarnings("unchecked")
    public void dispatchResult(int requestCode, String[] keys, int[] results) {
        final RegisteredLauncher launcher = launchers.get(requestCode);
        // A result whose key was not launched is dropped here; AndroidX keeps it pending.
        if (launcher != null && launchedKeys.remove(launcher.key)) {
            launcher.callback.accept(launcher.contract.parseResult(keys, results));
        }
    }
}
