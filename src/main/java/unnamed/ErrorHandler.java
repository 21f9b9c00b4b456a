/*
 * Context element that receives a Throwable, and whose handling may fail with reflective-call
 * exceptions.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface ErrorHandler extends ContextElement {
    void onError(Throwable e) throws IllegalAccessException, InvocationTargetException;
}
