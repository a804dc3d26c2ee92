package unnamed

import com.apollographql.apollo.api.CustomScalarType

/**
 * Custom scalar type for the GeometryString GraphQL scalar, mapped to kotlin.Any.
 */
class GeometryStringScalar private constructor() {
    /**
     * The private constructor allows no instances; only the companion's type is used.
     */
    companion object {
        /**
         * The Kotlin type is kotlin.Any, so no String type is imposed.
         */
        val type= CustomScalarType("GeometryString","kotlin.Any")
    }
}
