package unnamed;

import android.app.Activity;

/** Stand-in for AndroidX's ActivityResultContract: how an input is launched and its result read. */
public abstract class ResultContract<I, O> {
    public abstract void launch(Activity activity, int requestCode, I input);

    public abstract O parseResult(String[] keys, int[] results);
}
