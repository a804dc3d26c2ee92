/*
 * Returns a class's qualified name, or null when the receiver is null or the class has no
 * qualified name.
 */
package unnamed
import kotlin.reflect.KClass as ReflectClass

internal fun ReflectClass<*>?.canonicalName(): String? = this?.qualifiedName
