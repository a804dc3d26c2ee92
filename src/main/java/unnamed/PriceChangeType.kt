/*
 * Holds the GraphQL PriceChange object type, which is built once.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class PriceChangeType {
  public companion object {
    public val PRICE_CHANGE: ObjectType = ObjectType.Builder("PriceChange").build()
  }
}
