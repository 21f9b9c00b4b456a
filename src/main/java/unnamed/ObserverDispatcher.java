/*
 * Keeps a map from each observer method to the lifecycle event it handles and builds the reverse
 * index from each event to its methods. dispatch calls a list of these methods reflectively on a
 * listener, choosing the arguments from each method's callType and rethrowing reflective failures
 * as RuntimeException.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverDispatcher {

    public final HashMap methodEvents;
    public final HashMap eventMethods;

    public ObserverDispatcher(HashMap map) {
        this.methodEvents = map;
        // Reverse index built by walking the source map. An event with no methods gets no key, so
        // a lookup returns null, which dispatch accepts.
        HashMap map2 = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            LifecycleEvent lifecycleEvent = (LifecycleEvent) entry.getValue();
            List arrayList = (List) map2.get(lifecycleEvent);
            if (arrayList == null) {
                arrayList = new ArrayList();
                map2.put(lifecycleEvent, arrayList);
            }
            arrayList.add((ObserverMethod) entry.getKey());
        }
        this.eventMethods = map2;
    }

    public static void dispatch(List list, Event event, LifecycleEvent lifecycleEvent, Listener listener) {
        // A null list dispatches nothing.
        if (list != null) {
            // Runs from the last method in the list to the first, so later list entries are
            // invoked earlier.
            for (int size = list.size() - 1; size >= 0; size--) {
                ObserverMethod observerMethod = (ObserverMethod) list.get(size);
                // getClass() makes a null list element fail at once with NullPointerException.
                observerMethod.getClass();
                try {
                    Method method = observerMethod.method;
                    // callType 0 passes no arguments, 1 passes the event source, and 2 passes the
                    // source and the lifecycle event. Any other value skips the method without a
                    // call.
                    switch (observerMethod.callType) {
                        case 0:
                            method.invoke(listener, new Object[0]);
                            break;
                        case 1:
                            method.invoke(listener, event);
                            break;
                        case 2:
                            method.invoke(listener, event, lifecycleEvent);
                            break;
                        default:
                            break;
                    }
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (InvocationTargetException e2) {
                    // Uses the target's own exception as the cause rather than the reflective
                    // wrapper.
                    throw new RuntimeException("Failed to call observer method", e2.getCause());
                }
            }
        }
    }
}
