/*
 * Compiled selection for a link object: three non-null fields, with __typename and url typed as
 * strings and year typed by CountMetricType.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

public object LinkFields {
  public val FIELDS: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("year", CountMetricType.type.notNull()).build()
  )
}
