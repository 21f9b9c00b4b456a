package unnamed;

/** Stand-in for Kotlin's Function1 of a float to a float (a scrollable state's delta function). */
public interface FloatTransform {
    float invoke(float value);
}
