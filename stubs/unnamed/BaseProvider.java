package unnamed;

/** Stand-in for AndroidX core's WindowInsetsCompat builder implementation (below API 29). */
public class BaseProvider {
    public InsetsCompat build() {
        return new InsetsCompat();
    }
}
