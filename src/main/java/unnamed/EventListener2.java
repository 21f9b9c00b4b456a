/*
 * A callback interface whose single method receives one FlowUtils value per event.
 */
package unnamed;

public interface EventListener2 {
    void onEvent(FlowUtils event);
}
