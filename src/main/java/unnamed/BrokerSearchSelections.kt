/*
 * Builds the Apollo compiled selection sets that describe the response shape of a broker search.
 * The root field `searchBrokers` nests `searchResultSelections`, which nests `brokersSelections`.
 * That in turn nests `brokerSelections` for `broker` and `enhancedCardSelections` for
 * `activeProducts`, and `enhancedCardSelections` nests `profileSelections`. Every level asks for
 * `__typename` first. Kotlin initialises object properties in textual order, so each list must be
 * declared before any list that uses it, or it would still be null when read.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object BrokerSearchSelections {
  /**
   * Per-result broker selection: the `Broker` fragment's fields from `GraphBrokerSelections.root`
   * apply only when the typename is `Broker`, and `id` is always requested as a non-null ID.
   */
  val brokerSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Broker", listOf("Broker")).selections(GraphBrokerSelections.root).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * The profile image format is the fixed literal `BROKER_PROFILE_LARGE`, not a variable.
   * `latestListingImages` is a nullable list whose items are non-null URLs, because `list()` wraps
   * the already non-null element type.
   */
  val profileSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("profileImage", WebUrlScalar.scalarType.notNull())
          .arguments(listOf(CompiledArgument.Builder(EnhancedBrokerCardFields.FORMAT_FIELD).value("BROKER_PROFILE_LARGE").build()))
          .build(),
      CompiledField.Builder("latestListingImages", WebUrlScalar.scalarType.notNull().list()).build(),
      CompiledField.Builder("currentListingCount", CountMetricType.type.notNull()).build()
  )

  /**
   * Wraps `profileSelections` under `enhancedBrokerCard`, whose type comes from
   * `EnhancedBrokerCardFields.TYPE_CONDITION`.
   */
  val enhancedCardSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("enhancedBrokerCard", EnhancedBrokerCardFields.TYPE_CONDITION)
          .selections(profileSelections)
          .build()
  )

  /**
   * Each search hit has a non-null `broker`, a nullable `activeProducts` and two non-null sales
   * counts.
   */
  val brokersSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("broker", QueryVariables.brokerType.notNull())
          .selections(brokerSelections)
          .build(),
      CompiledField.Builder("activeProducts", BrokerSearchActiveProductsType.type)
          .selections(enhancedCardSelections)
          .build(),
      CompiledField.Builder("salesCountInSearch", CountMetricType.type.notNull()).build(),
      CompiledField.Builder("agencySalesCountInSearch", CountMetricType.type.notNull()).build()
  )

  /**
   * `brokers` is a non-null list of non-null entries, so neither a null list nor a null item fits
   * this shape; `total` sits beside it as a non-null count.
   */
  val searchResultSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("total", CountMetricType.type.notNull()).build(),
      CompiledField.Builder("brokers", BrokerResultType.type.notNull().list().notNull())
          .selections(brokersSelections)
          .build()
  )

  /**
   * All four arguments are taken from CompiledVariable values: limit, offset, brokerSearchInput and
   * sortingOption. None of them is fixed here.
   */
  val searchBrokersSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("searchBrokers", BrokerResultsHolder.brokerResultsType.notNull())
          .arguments(listOf(
              CompiledArgument.Builder(ObjectTypes.limitArg5).value(CompiledVariable("limit")).build(),
              CompiledArgument.Builder(ObjectTypes.offsetArg3).value(CompiledVariable("offset")).build(),
              CompiledArgument.Builder(ObjectTypes.searchArg6).value(CompiledVariable("brokerSearchInput")).build(),
              CompiledArgument.Builder(ObjectTypes.sortArg2).value(CompiledVariable("sortingOption")).build()
          ))
          .selections(searchResultSelections)
          .build()
  )
}
