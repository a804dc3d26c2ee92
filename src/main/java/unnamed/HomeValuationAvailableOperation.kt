/*
 * Exposes one shared Apollo ObjectType for MyHomeFollowedHomeValuationAvailable, built once in the
 * companion.
 */
package unnamed

public class HomeValuationAvailableOperation {
     public companion object {
        public val type: com.apollographql.apollo.api.ObjectType =
            com.apollographql.apollo.api.ObjectType.Builder("MyHomeFollowedHomeValuationAvailable").build()
    }
}
