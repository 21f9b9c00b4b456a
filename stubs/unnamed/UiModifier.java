package unnamed;

/** Stand-in for Compose UI's Modifier as the composables pass it on. */
public class UiModifier extends ModifierChain {
}
