package unnamed

import com.apollographql.apollo.api.n

class HomeValuationSelections {
  companion object {
    /**
     * Built once when the companion object loads and shared by every use.
     */
    val type: n =
      n.a("MyHomeFollowedHomeValuationPriceChange").a()
  }
}
