/*
 * Exposes the GraphQL object type OffMarketDetailsApartmentDetails as a shared companion constant.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

internal class OffMarketDetailsApartmentDetailsHolder {
  companion object {
    val type: ObjectType = ObjectType.Builder("OffMarketDetailsApartmentDetails")
    .build()
  }
}
