/*
 * Describes a declaration backed by a Java reflection AnnotatedElement. It exposes that element's
 * annotations as a list and can look one up by fully qualified name.
 */
package unnamed

import java.lang.reflect.AnnotatedElement
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation
import kotlin.reflect.jvm.internal.impl.name.FqName

internal interface JavaAnnotationOwner : AnnotatedDeclaration {
    val annotations: List<ReflectJavaAnnotation>
    fun findAnnotation(fqName: FqName): ReflectJavaAnnotation?
    val element: AnnotatedElement
}
