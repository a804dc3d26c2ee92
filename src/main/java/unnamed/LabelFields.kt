/*
 * Lists the compiled GraphQL selections for a label: __typename, text, identifier and category, in
 * that order. The list is built once and returned by the fields getter.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import se.torlenor.android.apollo.type.LabelCategory
import se.torlenor.android.apollo.type.LabelIdentifier
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object LabelFields {
    private val FIELDS: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "__typename",
                GraphQLString.type.notNull(),
            ).build(),
            CompiledField.Builder("text", GraphQLString.type).build(),
            CompiledField.Builder(
                "identifier",
                LabelIdentifier.type.notNull(),
            ).build(),
            CompiledField.Builder(
                "category",
                LabelCategory.type.notNull(),
            ).build(),
        )

    val fields: List<CompiledSelection>
        get() = FIELDS
}
