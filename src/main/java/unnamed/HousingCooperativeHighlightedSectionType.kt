/*
 * Holds the Apollo ObjectType for the GraphQL type HousingCooperativeHighlightedSection, created
 * once in the companion object.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

internal class HousingCooperativeHighlightedSectionType {

    companion object {
        val operationType: ObjectType = ObjectType.Builder("HousingCooperativeHighlightedSection")
            .build()
    }
}
