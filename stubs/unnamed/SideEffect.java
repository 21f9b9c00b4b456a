package unnamed;

/** Stand-in for Compose runtime's side-effect function (Function0). */
public interface SideEffect {
    Object invoke();
}
