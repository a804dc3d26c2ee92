package unnamed

import com.apollographql.apollo.api.ObjectType

class SellingPriceOverviewResultType {
  companion object {
    /**
     * Schema descriptor built from the type name alone.
     */
    val type: ObjectType =
      ObjectType
        .Builder("SellingPriceOverviewResult")
        .build()
  }
}
