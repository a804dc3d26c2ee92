/*
 * Returns wall-clock epoch milliseconds through one shared function.
 */
package unnamed

fun currentTimeMillis(): Long {
    return System.currentTimeMillis()
}
