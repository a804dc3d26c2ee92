/*
 * Declares one suspending function that returns a Boolean, so implementations may suspend before
 * answering.
 */
package unnamed

public interface SuspendBooleanProvider {
    public suspend fun provide(): Boolean
}
