package unnamed;

/** Stand-in for AndroidX core's WindowInsetsCompat: a host whose implementation is an InsetsHolder. */
public final class InsetsCompat {
    public final InsetsHolder impl;

    public InsetsCompat() {
        this.impl = new InsetsHolder(this);
    }
}
