/*
 * Declares one callback, onResetRippleHostView, with no arguments or result, which every
 * implementer must provide.
 */
package unnamed

interface RippleHostResettable {
    fun onResetRippleHostView()
}
