package unnamed;

import java.lang.reflect.Method;

/** Stand-in for AndroidX lifecycle's ClassesInfoCache.MethodReference: an observer method and how it is called. */
public final class ObserverMethod {
    /** 0: no arguments, 1: the source, 2: the source and the event. */
    public final int callType;
    public final Method method;

    public ObserverMethod(int callType, Method method) {
        this.callType = callType;
        this.method = method;
    }
}
