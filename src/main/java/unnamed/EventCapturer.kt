/*
 * Declares a one-method contract for capturing any value, including null.
 */
package unnamed

interface EventCapturer {

    fun capture(arg: Any?)

}
