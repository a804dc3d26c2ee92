/*
 * Lists the compiled selections for an object with __typename, a required category string, a
 * required placement string and a required, non-null list of non-null integer years.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object BrfYearlySelections {
  val yearlySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("category", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("placement", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("years", GraphQLInt.type.notNull().list().notNull()).build()
  )
}
