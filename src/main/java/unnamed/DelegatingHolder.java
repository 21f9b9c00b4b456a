/*
 * Implements Delegate by holding one Scope, fixed at construction.
 */
package unnamed;

public final class DelegatingHolder implements Delegate {
    public final Scope delegate;

    public DelegatingHolder(Scope scope) {
        this.delegate = scope;
    }
}
