/*
 * Adds a Boolean isIdeExternalAnnotation property to AnnotationDescriptor for implementers to
 * supply.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor

interface IdeExternalAnnotationDescriptor : AnnotationDescriptor {
    val isIdeExternalAnnotation: Boolean
}
