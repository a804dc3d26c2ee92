/*
 * Holds the Apollo object type for MyHomeFollowedHomeValuationPriceChange as a shared constant.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class HomeValuationSelections {
  companion object {
    val type: ObjectType =
      ObjectType.Builder("MyHomeFollowedHomeValuationPriceChange").build()
  }
}
