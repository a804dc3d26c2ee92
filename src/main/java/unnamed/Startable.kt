/*
 * Lifecycle hooks whose default bodies do nothing, so implementers override only what they need.
 */
package unnamed

public interface Startable {
    public open fun start() {
    }

    public suspend fun startSuspending() {
    }

    public open fun stop() {
    }

    public open fun reset() {
    }
}
