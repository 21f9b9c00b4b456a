package unnamed;

/** Stand-in for AndroidX core's WindowInsetsCompat builder implementation for API 34 and up. */
public class Api34Provider extends Api30Provider {
}
