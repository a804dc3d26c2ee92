/*
 * Lists the three compiled fields of a selection: __typename, label and formattedValue, each a
 * non-null GraphQL String.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

public object ListingFieldsHolder {
  public val rootFields: List<CompiledField> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("formattedValue", GraphQLString.type.notNull()).build(),
  )
}
