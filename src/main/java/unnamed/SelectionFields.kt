/*
 * Describes a compiled GraphQL selection of three non-null fields in order: __typename and
 * formatted as strings, and amountInCents as BigInt.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object SelectionFields {

        val fields: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("amountInCents", BigInt.type.notNull()).build(),
            CompiledField.Builder("formatted", GraphQLString.type.notNull()).build()
        )
    }
