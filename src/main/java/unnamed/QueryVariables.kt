/*
 * Provides shared compiled argument definitions and a Broker object type for a query. The names
 * limit and offset each appear three times under different property names.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition

class QueryVariables {
  companion object {
    val aggregated = CompiledArgumentDefinition.Builder(
      name = "aggregated"
    ).build()

    val limit = CompiledArgumentDefinition.Builder(
      name = "limit"
    ).build()

    val offset = CompiledArgumentDefinition.Builder(
      name = "offset"
    ).build()

    /**
     * Uses the same wire name as limit but is a separate definition object, as are the other
     * secondary and tertiary arguments.
     */
    val secondaryLimit = CompiledArgumentDefinition.Builder(
      name = "limit"
    ).build()

    val secondaryOffset = CompiledArgumentDefinition.Builder(
      name = "offset"
    ).build()

    val months = CompiledArgumentDefinition.Builder(
      name = "months"
    ).build()

    val tertiaryLimit = CompiledArgumentDefinition.Builder(
      name = "limit"
    ).build()

    val tertiaryOffset = CompiledArgumentDefinition.Builder(
      name = "offset"
    ).build()

    val brokerType = com.apollographql.apollo.api.ObjectType.Builder("Broker").build()
  }
}
