/*
 * Returns the JVM identity hash of any object, ignoring any overridden hashCode.
 */
package unnamed

internal object IdentityHashes {

    fun identityHashOf(instance: Any?): Int {
        return System.identityHashCode(instance)
    }
}
