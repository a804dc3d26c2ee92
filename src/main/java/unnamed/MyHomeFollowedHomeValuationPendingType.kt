/*
 * Schema type for MyHomeFollowedHomeValuationPending, built once in the companion and returned by
 * getType.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Schema type for MyHomeFollowedHomeValuationPending
 */
public class MyHomeFollowedHomeValuationPendingType {
  public companion object {
    private val TYPE: ObjectType = ObjectType.Builder("MyHomeFollowedHomeValuationPending").build()

    public fun getType(): ObjectType = TYPE
  }
}
