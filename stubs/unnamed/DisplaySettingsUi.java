package unnamed;

/**
 * Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl (the system-bar controller per
 * API level); its file also holds Compose's mutableStateOf and the sp TextUnit packing.
 */
public abstract class DisplaySettingsUi {
    public abstract void hideSystemBars();

    public abstract void showBarsBySwipe();

    public static StateFlowHolder stateFlowOf(Object value) {
        return new StateFlowHolder(value);
    }

    /** A TextUnit of {@code value} sp (Units.sp). */
    public static long packInt(int value) {
        return Units.sp(value);
    }
}
