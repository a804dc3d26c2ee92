/*
 * Exposes one Apollo ObjectType named HousingCooperativeTag through a companion property.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class HousingCooperativeTagType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("HousingCooperativeTag").build()
  }
}
