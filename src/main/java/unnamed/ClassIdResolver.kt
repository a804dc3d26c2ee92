package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

internal interface ClassIdResolver {
    /**
     * Returns a list, so one ClassId may map to several entries.
     */
    fun resolveClassIds(classId: ClassId): List<AnnotationTypeInfo>
}
