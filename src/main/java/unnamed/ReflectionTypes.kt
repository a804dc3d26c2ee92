/*
 * Builds common KType values once and caches them, including a Unit type whose Java type resolves
 * to the primitive void.
 */
package unnamed

import java.io.Serializable
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.internal.types.SimpleKType

object ReflectionTypes {
    val objectType: KType = typeOf<Any>()
    val nullableObjectType: KType = typeOf<Any?>()
    val cloneableType: KType = typeOf<Cloneable>()
    val serializableType: KType = typeOf<Serializable>()

    // Unit type whose Java type resolves to void.
    val unitType: KType = SimpleKType(
        Unit::class, emptyList(), false, emptyList(), null, false, false, false, null
    ) { voidType() }

    @JvmStatic
    fun voidType(): Type = Void.TYPE
}
