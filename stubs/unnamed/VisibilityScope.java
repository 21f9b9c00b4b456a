package unnamed;

/** Stand-in for Compose animation's AnimatedVisibilityScope. */
public class VisibilityScope {
    public static final AnimatedScope INSTANCE = new AnimatedScope();
}
