package unnamed

/**
 * Each getter returns the single instance built once when the companion object is initialized.
 */
class OffMarketCardFields {
  companion object Fields2 {
    private val OFF_MARKET_CARD: com.apollographql.apollo.api.ObjectType =
      com.apollographql.apollo.api.ObjectType.Builder("OffMarketCard").build()

    private val OPTIONS: ColumnSpec = ColumnSpec.ColumnSpecBuilder(name="options").build()

    val offMarketCard: com.apollographql.apollo.api.ObjectType
      get() = OFF_MARKET_CARD

    val options: ColumnSpec
      get() = OPTIONS
  }
}
