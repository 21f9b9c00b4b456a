/*
 * A concrete SavedStateBase with no fields, used as the EMPTY_STATE marker.
 */
package unnamed;

public final class EmptySavedState extends SavedStateBase {
}
