package unnamed;

/** Stand-in for Compose UI's FontScaleConverter: converts between unscaled and scaled font sizes. */
public interface FontScaleConverter {
    float scale(float sp);

    float unscale(float sp);
}
