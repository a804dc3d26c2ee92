/*
 * Functional interface with one no-argument callback, implementable by lambda.
 */
package unnamed

fun interface Listener {
    fun onEvent()
}
