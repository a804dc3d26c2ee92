/*
 * Declares annotation lookup by qualified name, the annotation collection, and a Javadoc
 * deprecation check.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName

interface AnnotatedDeclaration : Annotated {
    fun findAnnotation(key: FqName): AnnotationTypeInfo?

    val annotations: MutableCollection<AnnotationTypeInfo>

    fun isDeprecatedInJavaDoc(): Boolean
}
