/*
 * Declares the compiled GraphQL selection for an item: non-null __typename and visible, plus a
 * nullable salesStartAt.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

public object ItemFields {
  /**
   * salesStartAt lacks notNull, so it may be null.
   */
  public val FIELDS: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("visible", BooleanType.booleanType.notNull()).build(),
    CompiledField.Builder("salesStartAt", DateTimeScalar.type).build()
  )
}
