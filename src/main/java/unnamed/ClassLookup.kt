/*
 * Loads a class by name through this loader, uninitialized, or returns null.
 */
package unnamed

internal fun ClassLoader.findClassOrNull(className: String): Class<*>? {
    return try {
        Class.forName(className, false, this)
    } catch (e: ClassNotFoundException) {
        null
    }
}
