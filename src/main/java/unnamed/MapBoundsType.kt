/*
 * Holds the GraphQL object type descriptor named MapBounds, built once.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class MapBoundsType {
  public companion object {
    public val MapBoundsType: ObjectType = ObjectType.Builder("MapBounds").build()
  }
}
