package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL

/**
 * __typename and photoAgencyName are non-null; logoUrl, photographerName and websiteUrl may be
 * null.
 */
public object PhotographerFields {
  public val FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
            CompiledGraphQL._notNull(StringType.FormattedTextSchemaType.scalarType)).build(),

      CompiledField.Builder("logoUrl", WebUrlScalar.scalarType).build(),

      CompiledField.Builder("photoAgencyName",
            CompiledGraphQL._notNull(StringType.FormattedTextSchemaType.scalarType)).build(),

      CompiledField.Builder("photographerName",
            StringType.FormattedTextSchemaType.scalarType).build(),

      CompiledField.Builder("websiteUrl", WebUrlScalar.scalarType).build()
    )
}
