/*
 * Holds a single process-wide mutable flag that starts as true.
 */
package unnamed

object AppDefaults {
    var enabled: Boolean = true
}
