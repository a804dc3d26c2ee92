package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL

object VideoCompiledFields {
  /**
   * id, __typename and videoTorlenorUrl are non-null; thumbnailUrl may be null.
   */
  val videoFields: List<CompiledSelection> = listOf(
    CompiledField.a("__typename", CompiledGraphQL._notNull(FormattedTextSchemaType.scalarType)).c(),
    CompiledField.a("videoTorlenorUrl", CompiledGraphQL._notNull(WebUrlScalar.scalarType)).c(),
    CompiledField.a("thumbnailUrl", WebUrlScalar.scalarType).c(),
    CompiledField.a("id", CompiledGraphQL._notNull(IdType.scalarType)).c()
  )
}
