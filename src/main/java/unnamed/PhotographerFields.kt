/*
 * Compiled selection list of five fields with their schema types.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

public object PhotographerFields {
  /**
   * Only __typename and photoAgencyName are wrapped in notNull, so logoUrl, photographerName and
   * websiteUrl may be null; the two URLs use the WebUrlScalar type.
   */
  public val FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
            GraphQLString.type.notNull()).build(),

      CompiledField.Builder("logoUrl", WebUrlScalar.scalarType).build(),

      CompiledField.Builder("photoAgencyName",
            GraphQLString.type.notNull()).build(),

      CompiledField.Builder("photographerName",
            GraphQLString.type).build(),

      CompiledField.Builder("websiteUrl", WebUrlScalar.scalarType).build()
    )
}
