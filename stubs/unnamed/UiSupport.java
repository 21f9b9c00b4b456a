package unnamed;

/** Stand-in for Compose runtime's Updater.set (one name of Updaters); its file also builds the settings icon. */
public final class UiSupport extends Updaters {
    private static VectorIcon settings;

    /** A gear of eight teeth around a round hole, in a 24 by 24 viewport. */
    public static VectorIcon settingsIcon() {
        if (settings == null) {
            PathBuilder path = new PathBuilder(0);
            for (int i = 0; i < 32; i++) {
                double angle = Math.PI * (i + 0.5) / 16;
                float radius = (i / 2) % 2 == 0 ? 11 : 8;
                float x = 12 + radius * (float) Math.cos(angle), y = 12 + radius * (float) Math.sin(angle);
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            path.close();
            for (int i = 0; i < 16; i++) {
                double angle = -Math.PI * i / 8;
                float x = 12 + 3.5f * (float) Math.cos(angle), y = 12 + 3.5f * (float) Math.sin(angle);
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            path.close();
            settings = new VectorIcon("Rounded.Settings", path.nodes.get(0), 24, 24);
        }
        return settings;
    }
}
