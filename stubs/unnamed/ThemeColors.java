package unnamed;

/** Stand-in for the app theme's colour holder; one name of Colors. */
public final class ThemeColors extends Colors {
}
