/*
 * Exposes one ObjectType named PriceTrend, built once and returned by a getter.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class PriceTrendType2 {
  public companion object {
    private val PRICE_TREND_TYPE: ObjectType = ObjectType.Builder("PriceTrend").build()

    public val priceTrendType: ObjectType
      get() = PRICE_TREND_TYPE
  }
}
