/*
 * Exposes one Apollo ObjectType named BrokerResultDescription through a companion property.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class BrokerResultDescriptionType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("BrokerResultDescription").build()
  }
}
