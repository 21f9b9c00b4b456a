/*
 * Base type that holds an integer position fixed at construction.
 */
package unnamed;

public abstract class Indexed {

    public final int position;

    public Indexed(int i) {
        this.position = i;
    }
}
