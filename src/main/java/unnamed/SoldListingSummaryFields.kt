/*
 * Exposes a shared GraphQL object-type descriptor named SoldListingSummary.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class SoldListingSummaryFields {
  companion object {
    val SOLD_LISTING_SUMMARY_TYPE: ObjectType = ObjectType.Builder("SoldListingSummary").build()
  }
}
