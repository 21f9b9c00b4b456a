package unnamed;

/** Stand-in for AndroidX lifecycle's LifecycleOwnerKt: an activity's lifecycle scope. */
public final class LifecycleOwnerKt {
    private LifecycleOwnerKt() {
    }

    public static LifecycleCoroutineScope getLifecycleScope(AbsMainActivity activity) {
        return activity.lifecycleScope;
    }
}
