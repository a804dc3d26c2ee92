/*
 * Exposes a runtime enum constant as an enum argument value, reporting the class id of the enum
 * class that declares it and the constant's name as an identifier.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.classId
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name as ScreenRequest

class EnumEntryValue(
    scroller: ScreenRequest,
    val enumEntry: Enum<*>
) : kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a(scroller), EnumValueArgument {
    override val classId: ClassId
        get() {
            val clazz = enumEntry.javaClass
            // Enum constants with a body are anonymous subclasses of the enum class
            val enumClass = if (clazz.isEnum) clazz else clazz.enclosingClass
            return enumClass.classId
        }

    /**
     * Built from Enum.name, which cannot be overridden, so it is the declared constant name even
     * for constants with bodies.
     */
    override val entryName: ScreenRequest
        get() = ScreenRequest.identifier(enumEntry.name)
}
