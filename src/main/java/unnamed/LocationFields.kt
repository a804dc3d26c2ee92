/*
 * Compiled selection of three non-null fields: __typename as a string, and lat and long as float
 * scalars.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object LocationFields {
  val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "lat",
      type = ScalarTypes.floatType.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "long",
      type = ScalarTypes.floatType.notNull()
    )
    .build()
  )
}
