package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object LocationFieldSet {

    /**
     * Every field is declared non-null with the same scalar type, including __typename, so a
     * response must carry all five.
     */
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.FormattedTextSchemaType.type.notNull()).build(),
        CompiledField.Builder("formattedLocation", StringType.FormattedTextSchemaType.type.notNull()).build(),
        CompiledField.Builder("higher", StringType.FormattedTextSchemaType.type.notNull()).build(),
        CompiledField.Builder("middle", StringType.FormattedTextSchemaType.type.notNull()).build(),
        CompiledField.Builder("lower", StringType.FormattedTextSchemaType.type.notNull()).build()
    )
}
