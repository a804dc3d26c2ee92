package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import se.torlenor.android.apollo.type.LabelCategory
import se.torlenor.android.apollo.type.LabelIdentifier

object LabelFields {
    /**
     * __typename, identifier and category are wrapped in _notNull, but text is not, so a label may
     * have no text. The list is built once and returned on every read of fields.
     */
    private val FIELDS: List<Selection> =
        listOf(
            CompiledField.a(
                "__typename",
                CompiledGraphQL._notNull(
                    StringType.FormattedTextSchemaType.type,
                ),
            ).c(),
            CompiledField.a("text", StringType.FormattedTextSchemaType.type).c(),
            CompiledField.a(
                "identifier",
                CompiledGraphQL._notNull(LabelIdentifier.type),
            ).c(),
            CompiledField.a(
                "category",
                CompiledGraphQL._notNull(LabelCategory.type),
            ).c(),
        )

    val fields: List<Selection>
        get() = FIELDS
}
