package unnamed;

/** Stand-in for Compose UI's ModifierNodeElement: the base of modifier elements compared by value. */
public abstract class StyleNode {
}
