/*
 * Holds a single Apollo object type, built once in a companion object.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class OffMarketSearchErrorTypes {
  public companion object {
    public val offMarketSearchBuildingNotFound: ObjectType =
        ObjectType.Builder("OffMarketSearchBuildingNotFound").build()
  }
}
