/*
 * Builds the compiled selection tree for a recommended-brokers result: a non-null list of non-null
 * brokers and a location for finding more brokers, with each nested level selecting its type name
 * plus one named fragment's fields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object RecommendedBrokersSelections {
  private val `recommendedBrokerFields`: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("RecommendedBroker", listOf("RecommendedBroker"))
          .selections(BrokerSelections.root())
          .build()
    )

  private val `locationFields`: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Location", listOf("Location"))
          .selections(LocationCompiledFields.fields)
          .build()
    )

  /**
   * Declared after the two private lists because object properties initialize in order; moving it
   * above them would read them while they are still null.
   */
  val rootFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("brokers",
          RecommendedBrokerType.type.notNull().list().notNull()
        )
          .selections(`recommendedBrokerFields`)
          .build(),
      CompiledField.Builder("findMoreBrokersLocation", RegionTypes.type.notNull())
          .selections(`locationFields`)
          .build()
    )
}
