/*
 * Exposes the GraphQL object type UpcomingShowing as one ObjectType, built once in the companion
 * object.
 */
package unnamed

public class UpcomingShowing {

    public companion object {
        public val type: com.apollographql.apollo.api.ObjectType =
            com.apollographql.apollo.api.ObjectType.Builder("UpcomingShowing").build()
    }
}
