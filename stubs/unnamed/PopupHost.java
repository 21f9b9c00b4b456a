package unnamed;

/** Stand-in for Compose UI's PopupLayout: its position provider and the position it last computed. */
public final class PopupHost {
    public PositionProvider positionProvider;
    public long position;

    public void setPositionProvider(PositionProvider provider) {
        this.positionProvider = provider;
    }

    public void updatePosition() {
        position = positionProvider.calculatePosition();
    }
}
