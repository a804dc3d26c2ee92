/*
 * Declares the GraphQL object type named AltResultOperationFailed, built once in its companion
 * object.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class AltResultOperationFailed {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AltResultOperationFailed").build()
  }
}
