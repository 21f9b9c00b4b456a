package unnamed;

/** Stand-in for AndroidX's LifecycleRegistry under its obfuscated name; IIIl is handleLifecycleEvent. */
public interface Fe {
    void IIIl(LifecycleEvent event);
}
