/*
 * Declares the ObjectType named SellingPriceOverview as a shared companion value.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class SellingPriceOverviewType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SellingPriceOverview").build()
  }
}
