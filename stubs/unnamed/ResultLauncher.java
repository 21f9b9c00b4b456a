package unnamed;

/** Stand-in for AndroidX's ActivityResultLauncher: a handle to launch an input of type I. */
public abstract class ResultLauncher<I> {
}
