/*
 * Holds an annotation descriptor as a ValueHolder7 constant value.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

class AnnotationDescriptorValue(descriptor: AnnotationDescriptor) : ValueHolder7<AnnotationDescriptor>(descriptor) {

    /**
     * Ignores the module and returns the descriptor's own annotation type.
     */
    override fun getType(module: ModuleDescriptor): Result = this.value.type
}
