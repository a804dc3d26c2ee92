/*
 * Compiled Apollo selection for a price object: four non-null fields, namely __typename, the
 * formatted string, an integer raw value and a quantifier string.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object PriceFieldsQuery {
  val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("formatted", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("raw", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("quantifier", GraphQLString.type.notNull()).build()
  )
}
