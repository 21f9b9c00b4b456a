package unnamed;

import android.content.Context;

/** Stand-in for Compose runtime's ComposerImpl: the composer the app's composables are given. */
public final class UiComposer extends Composer {
    public UiComposer(Context context) {
        super(context);
    }
}
