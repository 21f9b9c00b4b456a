package unnamed;

/** The app theme's colours, as packed Compose colours (ARGB in the high 32 bits). */
public class Colors extends ColorMath {
    public static final long BLACK = argb(0xff000000L);
    public static final long ACCENT = argb(0xff4fc3f7L);
    public static final long BASE = argb(0xffffffffL);
    public static final long BORDER = argb(0x33ffffffL);
    public static final long ICON = argb(0xffe8eaedL);
    public static final long TEXT = argb(0xfff1f3f4L);
    public static final long PANEL = argb(0xcc121417L);
}
