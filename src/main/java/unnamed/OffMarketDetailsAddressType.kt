/*
 * Declares the ObjectType named OffMarketDetailsAddress as a shared companion value.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class OffMarketDetailsAddressType {
  companion object {
    val type: ObjectType = ObjectType.Builder("OffMarketDetailsAddress").build()
  }
}
