package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object NodeFields {
    /**
     * Built once and shared. Selects __typename, id and url, each declared non-null.
     */
    private val FIELDS: List<FieldSelection> = listOf(
        CompiledField.a("__typename", FormattedTextSchemaType.type.notNull()).c(),
        CompiledField.a("id", GraphQLID.type.notNull()).c(),
        CompiledField.a("url", WebUrlScalar.type.notNull()).c()
    )

    fun getFIELDS(): List<FieldSelection> {
        return FIELDS
    }
}
