/*
 * Substitutable element that also exposes its underlying constructor descriptor as a
 * TypeSubstitutable.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.Substitutable

interface ConstructorDescriptorHolder : Substitutable {
    val underlyingConstructorDescriptor: TypeSubstitutable
}
