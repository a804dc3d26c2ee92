package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object OffMarketFields {
  /**
   * notNull marks __typename, id, isOnlyDate and start as required; description, end and
   * showingBrokerUrl may be null.
   */
  val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).build(),
    CompiledField.Builder("description", StringType.type).build(),
    CompiledField.Builder("end", DateTimeScalar.type).build(),
    CompiledField.Builder("id", IdType.type.notNull()).build(),
    CompiledField.Builder("isOnlyDate", BooleanType.type.notNull()).build(),
    CompiledField.Builder("start", DateTimeScalar.type.notNull()).build(),
    CompiledField.Builder("showingBrokerUrl", StringType.type).build(),
  )
}
