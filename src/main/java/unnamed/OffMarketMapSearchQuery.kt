/*
 * The companion exposes one Apollo ObjectType built for the type name OffMarketMapSearchResult.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class OffMarketMapSearchQuery {
  public companion object {
    public val query: ObjectType = ObjectType.Builder("OffMarketMapSearchResult").build()
  }
}
