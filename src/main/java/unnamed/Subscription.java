/*
 * Cancelable handle type that declares no members beyond those of Cancelable.
 */
package unnamed;

public interface Subscription extends Cancelable {
}
