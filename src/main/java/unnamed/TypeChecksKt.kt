package unnamed

import kotlin.reflect.KClass

/**
 * Checks if the given instance `instance` is an instance of the class represented by the [kClass] object.
 */
public infix fun Any.isInstanceOfType(kClass: KClass<*>): Boolean = javaClassOf(kClass).isInstance(this)
