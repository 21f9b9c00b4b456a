/*
 * Event callbacks that do nothing by default, so implementers override only the ones they need.
 */
package unnamed;

public interface EventListener extends BaseListener {
   default void onStart(Event event) {
   }

   default void onStop(Event event) {
   }

   default void onError(Event event) {
   }
}
