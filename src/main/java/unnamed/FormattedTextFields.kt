/*
 * Lists the compiled GraphQL selection for formatted text: a non-null __typename, a non-null
 * formatted string and a raw float that may be null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object FormattedTextFields {
   val FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("formatted",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("raw", ScalarTypes.floatType).build(),
    )
}
