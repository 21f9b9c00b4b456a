package unnamed;

import android.app.Activity;

import java.util.function.Consumer;

import kotlinx.coroutines.CoroutineScopeKt;

/** Stand-in for AndroidX's ComponentActivity: the activity-result registry and the lifecycle scope. */
public abstract class AbsMainActivity extends Activity {
    public final ResultRegistry activityResultRegistry = new ResultRegistry(this);
    public final LifecycleCoroutineScope lifecycleScope = new LifecycleCoroutineScope();

    public final <I, O> ResultLauncher<I> registerForActivityResult(ResultContract<I, O> contract, Consumer<O> callback) {
        return activityResultRegistry.register(contract, callback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        activityResultRegistry.dispatchResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(lifecycleScope, null);
        super.onDestroy();
    }
}
