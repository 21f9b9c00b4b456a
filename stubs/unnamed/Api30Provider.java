package unnamed;

/** Stand-in for AndroidX core's WindowInsetsCompat builder implementation for API 30 and up. */
public class Api30Provider extends Api29Provider {
}
