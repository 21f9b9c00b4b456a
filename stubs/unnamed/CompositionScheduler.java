package unnamed;

/** Stand-in for Compose runtime's CompositionContext: composes content into a composition, with a new composer. */
public final class CompositionScheduler {
    public final android.content.Context context;

    public CompositionScheduler(android.content.Context context) {
        this.context = context;
    }

    public void compose(Composition composition, ContentSlot content) {
        composition.composer = new UiComposer(context);
        content.invoke(composition.composer, 0);
    }
}
