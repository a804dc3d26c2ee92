/*
 * Forwards events through a gate. If the gate accepts the event's map, an ExecutingListenerTask
 * built from this listener runs on the gate's executor; otherwise the event is dropped.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class ExecutingListener implements EventHandler {
    public final EventGate delegate;

    public ExecutingListener(EventGate delegate) {
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public final void handleEvent(Object obj, Map map) {
        EventGate delegate = this.delegate;
        if (!delegate.accepts(map)) {
            return;
        }
        // The task gets only this listener, not obj or map, so any event data it needs must come
        // through the gate.
        ExecutingListenerTask task = new ExecutingListenerTask(this);
        delegate.executor().execute(task);
    }
}
