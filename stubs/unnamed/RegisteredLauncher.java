/*
 * Has no launch or unregister method, unlike AndroidX's ActivityResultLauncher.
 */
package unnamed;

import java.util.function.Consumer;

/** Stand-in for AndroidX's registry-made launcher: its registry, key, contract and callback. */
public final class RegisteredLauncher<I, O> extends ResultLauncher<I> {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract<I, O> contract;
    public final Consumer<O> callback;

    public RegisteredLauncher(ResultRegistry registry, String key, ResultContract<I, O> contract, Consumer<O> callback) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.callback = callback;
    }
}
