/*
 * Single-method callback that receives an event of any type, possibly null.
 */
package unnamed

interface EventListener {
    fun onReceive(event: Any?)
}
