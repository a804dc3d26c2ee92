/*
 * Returns a class's qualified name, or null for a null receiver or an anonymous class.
 */
package unnamed

import kotlin.reflect.KClass

internal fun KClass<*>?.canonicalName(): String? {
    return this?.qualifiedName
}
