/*
 * Holds one shared Apollo ObjectType descriptor for the GraphQL type named EnhancedSaleCard.
 */
package unnamed

internal class EnhancedSaleCardType {
  companion object {
    val ENHANCED_SALE_CARD_TYPE: com.apollographql.apollo.api.ObjectType =
        com.apollographql.apollo.api.ObjectType.Builder("EnhancedSaleCard").build()
  }
}
