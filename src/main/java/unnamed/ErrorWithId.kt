/*
 * Wraps a Throwable with a mutable id that stays null until it is assigned.
 */
package unnamed

class ErrorWithId(val cause: Throwable) : Identifiable3 {
    override var id: String? = null
}
