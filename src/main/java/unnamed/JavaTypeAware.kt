package unnamed

import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * JavaTypeAware interface means that implementers hold information about corresponding Java [Type].
 */
interface JavaTypeAware : KotlinType {
    /**
     * The Java reflection Type that matches this Kotlin type.
     */
    val javaType: Type
}
