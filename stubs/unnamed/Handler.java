package unnamed;

/** Stand-in for Compose UI's onTouchEvent lambda: a function of a MotionEvent giving a Boolean. */
public interface Handler extends OnReadyCallback {
}
