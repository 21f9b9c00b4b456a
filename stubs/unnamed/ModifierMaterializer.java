package unnamed;

/** Stand-in for Compose UI's ComposedModifier materialize; one name of Modifiers.materialize. */
public final class ModifierMaterializer extends Modifiers {
}
