package unnamed

/**
 * Each getter returns the single instance built once when the companion object is initialized.
 */
class OffMarketCardFields {
  companion object Fields2 {
    private val OFF_MARKET_CARD: com.apollographql.apollo.api.n =
      com.apollographql.apollo.api.n.a("OffMarketCard").a()

    private val OPTIONS: ColumnSpec = ColumnSpec.ColumnSpecBuilder(name="options").build()

    val offMarketCard: com.apollographql.apollo.api.n
      get() = OFF_MARKET_CARD

    val options: ColumnSpec
      get() = OPTIONS
  }
}
