/*
 * Describes, as compiled Apollo fields, the selection set for an image: non-null typename,
 * filename and original size, plus an optional lqip whose own selection is base64Fields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object ListingImageTypeCondition {
    val base64Fields = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("base64", GraphQLString.type.notNull()).build()
    )

    /**
     * lqip is the only nullable field here and the only one with a nested selection.
     */
    val imageFields = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("filename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("lqip", LqipType.type).selections(base64Fields).build(),
        CompiledField.Builder("originalWidth", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("originalHeight", GraphQLInt.type.notNull()).build()
    )
}
