/*
 * Holds the ListingImageConnection object type, built once as a companion constant.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class ListingImageConnectionType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ListingImageConnection").build()
  }
}
