/*
 * Returns true only when a class descriptor's modality is FINAL and its kind is not ENUM_CLASS, so
 * a final enum gives false.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

fun isFinalNonEnum(descriptor: ClassDescriptor): Boolean {
    return descriptor.modality == Modality.FINAL && descriptor.kind != ClassKind.ENUM_CLASS
}
