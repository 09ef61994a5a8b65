package lhyg.zywk.wkzj.cim;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The registered IM listeners. A listener registered twice is held once.
 */
public class CIMListenerManager {
    private static final List<CIMEventListener> listeners = new ArrayList<>();

    public static synchronized void registerMessageListener(CIMEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static synchronized void removeMessageListener(CIMEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * A copy of the listeners in dispatch order (lowest getEventDispatchOrder first, then in
     * registration order).
     */
    static synchronized List<CIMEventListener> getListeners() {
        List<CIMEventListener> copy = new ArrayList<>(listeners);
        Collections.sort(copy, (a, b) -> Integer.compare(a.getEventDispatchOrder(), b.getEventDispatchOrder()));
        return copy;
    }
}
