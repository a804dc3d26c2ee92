/*
 * Exception for a serializer registered twice for one concrete class within a base class's scope.
 */
package unnamed
import kotlin.reflect.KClass as ReflectClass

class DuplicateSerializerException : IllegalArgumentException {
    constructor(baseClass: ReflectClass<*>, concreteClass: ReflectClass<*>) : this("Serializer for $concreteClass already registered in the scope of $baseClass")

    constructor(msg: String) : super(msg)
}
