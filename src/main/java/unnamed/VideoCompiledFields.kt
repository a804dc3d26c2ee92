package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object VideoCompiledFields {
  /**
   * id, __typename and videoTorlenorUrl are non-null; thumbnailUrl may be null.
   */
  val videoFields: List<CompiledSelection> = listOf(
    CompiledField.a("__typename", FormattedTextSchemaType.scalarType.notNull()).c(),
    CompiledField.a("videoTorlenorUrl", WebUrlScalar.scalarType.notNull()).c(),
    CompiledField.a("thumbnailUrl", WebUrlScalar.scalarType).c(),
    CompiledField.a("id", IdType.scalarType.notNull()).c()
  )
}
