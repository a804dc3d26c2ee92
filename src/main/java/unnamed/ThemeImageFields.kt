/*
 * Declares the fixed GraphQL selection of three fields for a themed image object.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

/**
 * Selections with the dark and light mode image URLs.
 */
internal object ThemeImageFields {
    /**
     * Only __typename is wrapped in notNull, so both URL fields are nullable.
     */
    val fields: List<CompiledSelection> = listOf(

        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "darkModeUrl",
            type = WebUrlScalar.scalarType
        ).build(),
        CompiledField.Builder(
            name = "lightModeUrl",
            type = WebUrlScalar.scalarType
        ).build()
    )
}
