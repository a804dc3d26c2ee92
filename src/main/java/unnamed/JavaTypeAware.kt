package unnamed

import java.lang.reflect.Type

/**
 * JavaTypeAware interface means that implementers hold information about corresponding Java [Type].
 */
interface JavaTypeAware : KotlinType {
    /**
     * The Java reflection Type that matches this Kotlin type.
     */
    val javaType: Type
}
