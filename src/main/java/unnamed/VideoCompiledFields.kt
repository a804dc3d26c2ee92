/*
 * Builds, once in a shared object, the compiled selection for a video: four fields, each paired
 * with its GraphQL type, listed in the order they are selected.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object VideoCompiledFields {
  /**
   * id, __typename and videoTorlenorUrl are non-null; thumbnailUrl may be null.
   */
  val videoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("videoTorlenorUrl", WebUrlScalar.scalarType.notNull()).build(),
    CompiledField.Builder("thumbnailUrl", WebUrlScalar.scalarType).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )
}
