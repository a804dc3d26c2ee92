package unnamed

import com.apollographql.apollo.api.n

public class PriceChangeType {
  public companion object {
    /**
     * Built once and holds the type name PriceChange.
     */
    public val PRICE_CHANGE: n = n.a("PriceChange").a()
  }
}
