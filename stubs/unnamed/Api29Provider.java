package unnamed;

/** Stand-in for AndroidX core's WindowInsetsCompat builder implementation for API 29 and up. */
public class Api29Provider extends BaseProvider {
}
