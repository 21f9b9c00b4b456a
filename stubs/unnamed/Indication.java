package unnamed;

/** Stand-in for Compose material's RippleAlpha: the ripple's pressed alpha. */
public final class Indication {
    public final float pressedAlpha;

    public Indication(float pressedAlpha) {
        this.pressedAlpha = pressedAlpha;
    }
}
