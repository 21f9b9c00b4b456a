package unnamed;

/** Stand-in for AndroidX lifecycle's LifecycleOwnerKt: an activity's lifecycle scope. */
public final class ShaderSource {
    private ShaderSource() {
    }

    public static RenderContext scopeOf(AbsMainActivity activity) {
        return activity.lifecycleScope;
    }
}
