package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose UI's WrappedComposition content wrapper: composes the holder's content. */
public final class ContentRunnable implements Function2 {
    public final SlotHolder holder;
    public final ContentSlot content;
    public final int kind;

    public ContentRunnable(SlotHolder holder, ContentSlot content, int kind) {
        this.holder = holder;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Holder and kind go unused; Compose UI's wrapper also provides composition locals.
        return content.invoke(composer, changed);
    }
}
