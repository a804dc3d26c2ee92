package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL

object NodeFields {
    /**
     * Built once and shared. Selects __typename, id and url, each declared non-null.
     */
    private val FIELDS: List<FieldSelection> = listOf(
        CompiledField.a("__typename", CompiledGraphQL._notNull(FormattedTextSchemaType.type)).c(),
        CompiledField.a("id", CompiledGraphQL._notNull(IdType.type)).c(),
        CompiledField.a("url", CompiledGraphQL._notNull(WebUrlScalar.type)).c()
    )

    fun getFIELDS(): List<FieldSelection> {
        return FIELDS
    }
}
