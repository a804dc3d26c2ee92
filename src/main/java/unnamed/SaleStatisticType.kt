/*
 * Holds the SaleStatistic object type descriptor, built once in the companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class SaleStatisticType {
  public companion object {
    public val saleStatisticType: ObjectType = ObjectType.Builder("SaleStatistic").build()
  }
}
