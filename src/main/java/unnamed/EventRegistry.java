/*
 * Combines event dispatch and event sources with adding or removing handlers by event name.
 */
package unnamed;

public interface EventRegistry extends EventDispatcher, EventSource {
    void register(String eventName, EventHandler eventHandler);
    void unregister(String eventName, EventHandler eventHandler);
}
