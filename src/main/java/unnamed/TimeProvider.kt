/*
 * Exposes the current time in milliseconds through an interface that any clock can implement.
 */
package unnamed

interface TimeProvider {
    fun currentTimeMillis(): Long
}
