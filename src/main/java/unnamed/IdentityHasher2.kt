/*
 * Exposes System.identityHashCode, which ignores overridden hashCode and gives 0 for null.
 */
package unnamed

fun identityHash(instance: Any?): Int {
    return System.identityHashCode(instance)
}
