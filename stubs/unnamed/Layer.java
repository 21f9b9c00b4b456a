package unnamed;

/** Stand-in for a Compose UI draw modifier node: the brush it draws with. */
public final class Layer {
    public final Brush content;

    public Layer(Brush content) {
        this.content = content;
    }
}
