/*
 * Logging contract with three levels, each taking one message string.
 */
package unnamed

/**
 * Simple logging interface.
 */
public interface Logger9 {
    public fun verbose(message: String)
    public fun info(message: String)
    public fun warning(message: String)
}
