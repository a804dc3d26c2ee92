/*
 * Lists the compiled GraphQL selection for a coordinate: a non-null __typename string plus
 * non-null lat and long float fields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object CoordinateFieldSets {
  val fields: List<CompiledSelection> =
        listOf(
                 CompiledField.Builder("__typename", GraphQLString.type.notNull()
    ).build(),  CompiledField.Builder("lat", ScalarTypes.floatType.notNull()
    ).build(),  CompiledField.Builder("long", ScalarTypes.floatType.notNull()
    ).build()
)}
