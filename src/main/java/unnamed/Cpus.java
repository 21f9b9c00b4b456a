/*
 * Records the runtime's processor count once, when the class is initialized.
 */
package unnamed;

public abstract class Cpus {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
