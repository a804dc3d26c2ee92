package unnamed

class QueryVariables {
  companion object {
    val aggregated = ColumnSpec.ColumnSpecBuilder(
      name = "aggregated"
    ).build()

    val limit = ColumnSpec.ColumnSpecBuilder(
      name = "limit"
    ).build()

    val offset = ColumnSpec.ColumnSpecBuilder(
      name = "offset"
    ).build()

    /**
     * The three limit/offset pairs share the names "limit" and "offset", so only the property name
     * tells them apart.
     */
    val secondaryLimit = ColumnSpec.ColumnSpecBuilder(
      name = "limit"
    ).build()

    val secondaryOffset = ColumnSpec.ColumnSpecBuilder(
      name = "offset"
    ).build()

    val months = ColumnSpec.ColumnSpecBuilder(
      name = "months"
    ).build()

    val tertiaryLimit = ColumnSpec.ColumnSpecBuilder(
      name = "limit"
    ).build()

    val tertiaryOffset = ColumnSpec.ColumnSpecBuilder(
      name = "offset"
    ).build()

    val brokerType = com.apollographql.apollo.api.ObjectType.Builder("Broker").build()
  }
}
