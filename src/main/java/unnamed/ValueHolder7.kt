/*
 * Holds a value and bases equality, hash and text on that value alone; subclasses supply getType.
 * A null value hashes to 0.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

abstract class ValueHolder7<out T>(open val value: T) {
    abstract fun getType(moduleDescriptor: ModuleDescriptor): KotlinType

    override fun hashCode() = value?.hashCode() ?: 0

    override fun toString() = value.toString()

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // Any two ValueHolder7 with equal values are equal, even when they are different
        // subclasses.
        other is ValueHolder7<*> && value == other.value -> true
        else -> false
    }
}
