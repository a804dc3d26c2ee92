/*
 * Declares a single lookup from one ClassId to a list of AnnotationTypeInfo.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

interface ClassIdResolver {
    fun resolveClassIds(classId: ClassId): List<AnnotationTypeInfo>
}
