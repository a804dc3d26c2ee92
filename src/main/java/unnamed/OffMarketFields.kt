/*
 * Lists the compiled GraphQL selection of seven scalar fields. __typename, id, isOnlyDate and
 * start are wrapped with notNull(), while description, end and showingBrokerUrl stay nullable;
 * start and end both use DateTimeScalar.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object OffMarketFields {
  val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("end", DateTimeScalar.type).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("isOnlyDate", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("start", DateTimeScalar.type.notNull()).build(),
    CompiledField.Builder("showingBrokerUrl", GraphQLString.type).build(),
  )
}
