/*
 * Names a class by qualified name, or toString when none exists.
 */
package unnamed

fun KClass<*>.nameOf(): String {
    return qualifiedName ?: toString()
}
