/*
 * Global mutable switches; only debug mode starts disabled.
 */
package unnamed

object DebugFlags {
    var isDebugMode: Boolean = false
    var isLoggingEnabled: Boolean = true
    var isCacheEnabled: Boolean = true
    var isAnimationEnabled: Boolean = true
}
