package unnamed;

/** The app theme's colour holder; one name of Colors. */
public final class ThemeColors extends Colors {
}
