/*
 * Enum of four policy values, declared in a fixed order.
 */
package unnamed

enum class ExistingWorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
