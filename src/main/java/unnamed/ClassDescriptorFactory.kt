/*
 * Declares a factory contract over Kotlin reflection's internal descriptor types: ask whether a
 * package and name should yield a class, create one from its ClassId, or list a package's classes.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name as ScreenRequest
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as BaseMarker2

interface ClassDescriptorFactory {
    fun createClass(classId: ClassId): BaseMarker2

    fun getAllContributedClassesIfPossible(packageFqName: FqName): Collection<BaseMarker2>

    fun shouldCreateClass(packageFqName: FqName, name: ScreenRequest): Boolean
}
