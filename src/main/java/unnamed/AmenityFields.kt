package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import se.torlenor.android.apollo.type.AmenityKind

object AmenityFields {
    /**
     * __typename, kind and title are wrapped in _notNull. isAvailable uses the bare
     * BooleanType.BOOLEAN, so it may be null.
     */
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            CompiledGraphQL._notNull(StringType.formattedTextSchemaType)
        ).build(),
        CompiledField.Builder(
            "isAvailable",
            BooleanType.BOOLEAN
        ).build(),
        CompiledField.Builder(
            "kind",
            CompiledGraphQL._notNull(AmenityKind.type)
        ).build(),
        CompiledField.Builder(
            "title",
            CompiledGraphQL._notNull(StringType.formattedTextSchemaType)
        ).build()
    )
}
