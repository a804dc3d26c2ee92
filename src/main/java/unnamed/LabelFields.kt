package unnamed

import com.apollographql.apollo.api.CompiledField
import se.torlenor.android.apollo.type.LabelCategory
import se.torlenor.android.apollo.type.LabelIdentifier
import com.apollographql.apollo.api.notNull

object LabelFields {
    /**
     * __typename, identifier and category are wrapped in _notNull, but text is not, so a label may
     * have no text. The list is built once and returned on every read of fields.
     */
    private val FIELDS: List<Selection> =
        listOf(
            CompiledField.a(
                "__typename",
                GraphQLString.type.notNull(),
            ).c(),
            CompiledField.a("text", GraphQLString.type).c(),
            CompiledField.a(
                "identifier",
                LabelIdentifier.type.notNull(),
            ).c(),
            CompiledField.a(
                "category",
                LabelCategory.type.notNull(),
            ).c(),
        )

    val fields: List<Selection>
        get() = FIELDS
}
