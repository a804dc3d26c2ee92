/*
 * Apollo schema constants for UserRecommendations: the object type, usable as a type condition,
 * and the definition of its limit argument.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * A collection of constants for the `UserRecommendations` type.
 */
internal class UserRecommendationsFields {
    companion object {
        val TYPE_CONDITION: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("UserRecommendations")
            .build()

        val LIMIT_FIELD: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()
    }
}
