/*
 * Lists the selection compiled for a node, with non-null __typename, id and url fields and url
 * typed by a custom scalar, exposed through a getter returning the same list instance.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object NodeFields {
    private val FIELDS: List<CompiledField> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("url", WebUrlScalar.scalarType.notNull()).build()
    )

    fun getFIELDS(): List<CompiledField> {
        return FIELDS
    }
}
