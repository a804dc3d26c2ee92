package unnamed
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Represents a type parameter in the generic definition.
 */
interface TypeParameter : Classifier {
    /**
     * The name of the type parameter (`T`).
     */
    val name: String

    /**
     * The variance of the type parameter.
     */
    val variance: VarianceType

    /**
     * The upper bounds for the type parameter.
     */
    val upperBounds: List<KotlinType>
}
